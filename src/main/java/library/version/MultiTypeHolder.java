/*
 * Wraps one object whose type is fixed by kind and offers operations for each shape: list building
 * and spreading, a synchronized map of stores, a flat string array of key-value pairs, a delegated
 * provider call, and a reverse pass over path entries. Each method casts data to the type it
 * needs, so callers must only use the methods that match how the holder was built; a mismatch
 * throws ClassCastException.
 */
package library.version;

import ah.k_2;

import android.content.Context;
import android.graphics.Path;

import com.facebook.appevents.l_2;
import com.facebook.appevents.w_2;
import com.facebook.internal.a0_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import m8.v1_2;
import m8.x_2;

import p8.f0_2;

import rg.j_2;

import x.t_2;

import y3.m_2;

public final class MultiTypeHolder implements f0_2 {
  public static volatile MultiTypeHolder instance;
  public final int kind;

  // Held value; its type depends on kind (list, set, map, string array, string or provider)
  public final Object data;

  public MultiTypeHolder(Object data, int kind) {
    this.kind = kind;
    this.data = data;
  }

  // Kind 1 holds a list, kind 3 a map, every other kind a set
  public MultiTypeHolder(int n, k_2 marker) {
    this.kind = n;
    if (n != 1) {
      if (n != 3) {
        data = new HashSet();
      } else {
        data = new HashMap();
      }
    } else {
      data = new ArrayList<>();
    }
  }

  public MultiTypeHolder(String type) {
    // Kind 6 is the only kind whose toString returns the held string instead of the default object
    // text.
    kind = 6;
    data = type;
  }

  public MultiTypeHolder(int size) {
    kind = 5;
    // The list is presized for size elements and is later filled through add or addSpread.
    data = new ArrayList(size);
  }

  public MultiTypeHolder(j_2 ambientState) {
    kind = 7;
    data = ambientState;
  }

  public final void add(Object o) {
    ((ArrayList<Object>) this.data).add(o);
  }

  public final synchronized w_2 getOrCreateAppEventStore(
          com.facebook.appevents.a_2 key) {
    // Runs synchronized, so a lookup and its insertion cannot interleave with another caller; a
    // missing entry is built from the context held in com.facebook.g_2.i and stored under key.
    w_2 store = (w_2) ((HashMap) this.data).get(key);

    if (store == null) {
      HashSet<m_2> behaviors = com.facebook.g_2.a;
      a0_2.e();
      Context context = com.facebook.g_2.i;
      store = new w_2(
              com.facebook.internal.a_2.c(context),
              l_2.a(context));
    }

    ((HashMap) this.data).put(key, store);
    return store;
  }

  public final synchronized Set getKeys() {
    return ((HashMap) this.data).keySet();
  }

  public final String getValue(int i) {
    // Pairs are stored flat as key, value, key, value; pair 1 reads its key at index 2 and its
    // value at index 3.
    return (((String[]) this.data)[(i * 2) + 1]);
  }

  public final int getPairCount() {
    // Integer division drops an odd trailing element, so a length-5 array gives 2 pairs.
    return (((String[]) this.data).length / 2);
  }

  public final String getKey(int i) {
    return (((String[]) this.data)[i * 2]);
  }

  @Override
  public final Object a() {
    return new v1_2((x_2) ((f0_2) this.data).a());
  }

  public final void applyShapeTransforms(Path path) {
    // Walks the list from the last entry to the first; each non-null entry whose a flag is false
    // passes d, e and f scaled by 100, 100 and 360, so values of 50, 100 and 90 become 0.5, 1.0
    // and 0.25.
    for (int i = ((List) this.data).size() - 1; i >= 0; i--) {
      t_2 trimPath = (t_2) ((List) this.data).get(i);
      ThreadLocal threadLocal = h0.g_2.a;
      if (trimPath != null && !trimPath.a) {
        h0.g_2.a(path, trimPath.d.l() / 100.0F, trimPath.e.l() / 100.0F, trimPath.f.l() / 360.0F);
      }
    }
  }

  public final int size()
  {
    return(((ArrayList) this.data).size());
  }

  public final Object[] toArrayOf(Object[] objArr)
  {
    return(((ArrayList) this.data).toArray(objArr));
  }

  @Override
  public final String toString() {
    int i = this.kind;
    if (i != 6) {
      return super.toString();
    }
    return (String) this.data;
  }

  public final void addSpread(Object obj) {
    // A null input is ignored, and an empty array adds nothing.
    if (obj == null) {
      return;
    }
    // Collection is tested before Iterable so that collections take the bulk addAll path; an
    // object that is none of array, Iterable or Iterator throws UnsupportedOperationException.
    if (obj instanceof Object[]) {
      Object[] objArr = (Object[]) obj;
      if (objArr.length > 0) {
        ((ArrayList) this.data).ensureCapacity(((ArrayList) this.data).size() + objArr.length);
        Collections.addAll((ArrayList) this.data, objArr);
      }
    } else if (obj instanceof Collection) {
      ((ArrayList) this.data).addAll((Collection) obj);
    } else if (obj instanceof Iterable) {
      Iterator it = ((Iterable) obj).iterator();
      while (it.hasNext()) {
        Object next = it.next();
        ((ArrayList) this.data).add(next);
      }
    } else if (obj instanceof Iterator) {
      Iterator it2 = (Iterator) obj;
      while (it2.hasNext()) {
        Object next2 = it2.next();
        ((ArrayList) this.data).add(next2);
      }
    } else {
      throw new UnsupportedOperationException("Don't know how to spread " + obj.getClass());
    }
  }

  public final void addTransform(t_2 trimPath) {
    ((List) this.data).add(trimPath);
  }

}
