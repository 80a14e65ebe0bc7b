package androidx.constraintlayout.core.state;

import a5.o_2;

import android.database.Cursor;
import android.os.Bundle;
import android.util.Base64;
import android.util.JsonReader;
import android.util.Log;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import b7.q_2;

import cg.j_2;

import com.google.android.exoplayer2.drm.f_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.common.collect.l0_2;
import com.google.common.collect.s_2;
import com.google.firebase.components.ComponentRegistrar;
import com.solterex.cam.core.presentation.ContainerActivity;

import e5.e1_2;
import e5.h_2;
import e5.t0_2;
import e5.v1_2;

import e6.o0_2;
import e6.p0_2;

import e9.g_2;

import ha.k_2;

import j5.l_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

import l9.a0_2;
import l9.n_2;

import v5.r_2;

import y6.m_2;

/**
 * Same dispatch pattern as the sibling class. The field a selects behaviour for kinds 0 to 19.
 */
public final class d_2 implements Interpolator, Function, o_2.a_2, h_2.a_2, q_2.b_2, f_2.b_2, l_2, r_2.f_2, g_2,
        m9.a_2.a_3, Continuation, u8.c.a_2 {
    public static final d_2 b = new d_2(0);

    public static final d_2 c_3 = new d_2(1);
    public static final d_2 d = new d_2(2);
    public static final d_2 e = new d_2(3);
    public static final d_2 f = new d_2(4);
    public static final d_2 g = new d_2(5);
    public static final d_2 h = new d_2(6);
    public static final d_2 i = new d_2(7);
    public static final d_2 j = new d_2(8);
    public static final d_2 k = new d_2(9);
    public static final d_2 l = new d_2(10);
    public static final d_2 m = new d_2(11);
    public static final d_2 n = new d_2(12);
    public static final d_2 o = new d_2(13);

    public static final d_2 p = new d_2(14);
    public static final d_2 q = new d_2(15);
    public static final d_2 r = new d_2(16);

    public static final d_2 s = new d_2(17);
    public static final d_2 t = new d_2(18);
    public static final d_2 u = new d_2(19);

    // Selects which behaviour this shared instance provides.
    public final int a;

    public d_2(int kind) {
        this.a = kind;
    }

    @Override
    public final j5.h_2[] createExtractors() {
        return new j5.h_2[]{new t5.e_2(0)};
    }

    @Override
    public final float getInterpolation(float fraction) {
        return Transition.b(fraction);
    }

    @Override
    public final h_2 fromBundle(Bundle bundle) {
        // Any throwable from the constructors below, checked or not, propagates unchanged and
        // unwrapped.
        try {
            switch (a){
                // Kinds without a case here, including 0 to 4 and 9 to 12, build m_2 from the
                // bundle.
                case 5:
                    return new e5.o_2(bundle);
                case 6:
                    // Absent longs default to Long.MIN_VALUE + 1, and absent floats to
                    // -Float.MAX_VALUE.
                    return new t0_2.f_2(bundle.getLong(t0_2.f_2.a(0), -9223372036854775807L),
                            bundle.getLong(t0_2.f_2.a(1), -9223372036854775807L),
                            bundle.getLong(t0_2.f_2.a(2), -9223372036854775807L),
                            bundle.getFloat(t0_2.f_2.a(3), -3.4028235E38F),
                            bundle.getFloat(t0_2.f_2.a(4), -3.4028235E38F));
                case 7:
                    return new e1_2(bundle);
                case 8: {
                    d_2 creator = v1_2.a_2.f;
                    androidx.camera.core.internal.a_2 groupCreator = o0_2.f;
                    Bundle groupBundle = bundle.getBundle(v1_2.a_2.a(0));
                    // The group bundle is required, so a missing one throws NullPointerException.
                    Objects.requireNonNull(groupBundle);
                    o0_2 group = (o0_2) groupCreator.fromBundle(groupBundle);
                    int[] storedInts = bundle.getIntArray(v1_2.a_2.a(1));
                    // Missing arrays are replaced by zero-filled ones sized to the group. For
                    // example, group.a = 3 gives {0, 0, 0} and {false, false, false}.
                    int[] ints = storedInts == null ? new int[group.a] : storedInts;
                    boolean[] storedFlags = bundle.getBooleanArray(v1_2.a_2.a(3));
                    boolean[] flags = storedFlags == null ? new boolean[group.a] : storedFlags;
                    boolean selected = bundle.getBoolean(v1_2.a_2.a(4), false);
                    return new v1_2.a_2(group, selected, ints, flags);
                }
                case 13:
                    p0_2 trackGroups = p0_2.d;
                    // The list sits under key "0". If it is absent, the result is an empty group
                    // list.
                    ArrayList trackGroupBundles =
                            bundle.getParcelableArrayList(Integer.toString(0, 36));
                    return trackGroupBundles == null ? new p0_2()
                            : new p0_2((o0_2[]) b7.c.a(o0_2.f, trackGroupBundles).toArray(new o0_2[0]));
                case 14:
                    o6.c forcedHighestSupported = o6.c.b;
                    s_2 cues;
                    ArrayList cuesBundles = bundle.getParcelableArrayList(Integer.toString(0, 36));
                    // An absent cue list gives the shared empty list.
                    if (cuesBundles == null) {
                        s_2.b_2 emptyHolder = s_2.b;
                        cues = l0_2.e;
                    } else {
                        cues = b7.c.a(o6.a_2.s, cuesBundles);
                    }
                    return new o6.c(cues);
            }
            m_2 defaults = m_2.A;
            m_2 parameters = new m_2(new m_2.a_2(bundle));
            return parameters;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final int e(Object obj) {
        v5.n_2 codecInfo = (v5.n_2) obj;
        Pattern pattern = r_2.a;
        // Case-sensitive prefix test that returns 1 for names starting with "OMX.google" and 0
        // otherwise.
        return codecInfo.a.startsWith("OMX.google") ? 1 : 0;
    }

    @Override
    public final Object apply(Object o) {
        switch (a){
            case 1:
                return ((SupportSQLiteDatabase)o).isDatabaseIntegrityOk();
            case 2:
                return ((SupportSQLiteDatabase)o).getPageSize();
            case 3:
                return ((SupportSQLiteStatement) o).executeUpdateDelete();
            default:
                final Cursor cursor = (Cursor) o;
                q4.b_2 storeDefault = o_2.f;
                // Reads the first column of the next row. An empty cursor yields 0, so no row and
                // a stored 0 look the same.
                return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)): Long.valueOf(0L);
        }
    }

    @Override
    public final void release() {
    }

    @Override
    public final List a(ComponentRegistrar componentRegistrar) {
        return componentRegistrar.getComponents();
    }

    @Override
    public final Object then(Task task) {
        Object marker = k_2.c;
        return 403;
    }

    @Override
    public final void d(Object object, b7.l_2 callback) {
        f5.b_2 builder = (f5.b_2)object;
    }

    @Override
    public final void onConsentInfoUpdateFailure(u8.e_2 formError) {
        int i = ContainerActivity.initialIndex;
        Log.d("ContentValues", formError.b);
        // The message is logged alone at debug level, then as "code: message" at warn level.
        String format = String.format("%s: %s", Arrays.copyOf(new Object[]{Integer.valueOf(formError.a), formError.b}, 2));
        j_2.e(format, "format(format, *args)");
        Log.w("ContentValues", format);
    }

    @Override
    public final Object c(JsonReader reader) throws IOException {
        String addressString;
        String name;
        long baseAddressValue = 0L;
        long sizeValue = 0L;
        w9.d_2 shared = m9.a_2.a;
        n_2.a_2 objectWithDescription = new n_2.a_2();

        // Reads exactly one JSON object and skips unknown keys. A key that appears twice keeps its
        // last value. Fields never seen keep the builder's defaults.
        reader.beginObject();
        while (reader.hasNext()) {
            String nameText = reader.nextName();
            Objects.requireNonNull(nameText);
            switch (nameText) {
                case "uuid":
                    String addressStringEncrypted = reader.nextString();
                    // Flag 2 is Base64.NO_WRAP. The decoded bytes are turned into text using the
                    // charset a0_2.a.
                    byte[] data = Base64.decode(addressStringEncrypted, 2);
                    addressString = new String(data, a0_2.a);
                    objectWithDescription.d = addressString;
                    break;
                case "size":
                    sizeValue = reader.nextLong();
                    objectWithDescription.b = sizeValue;
                    break;
                case "name":
                    name = reader.nextString();
                    Objects.requireNonNull(name, "Null name");
                    objectWithDescription.c = name;
                    break;
                case "baseAddress":
                    baseAddressValue = reader.nextLong();
                    objectWithDescription.a = baseAddressValue;
                    break;
                default:
                    reader.skipValue();
            }
        }

        reader.endObject();
        return objectWithDescription.a();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is. The declared return
        // type only lets callers write "throw rethrow(...)".
        throw (T) thrown;
    }
}
