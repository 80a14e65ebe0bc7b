// Stand-in for kotlin.jvm.internal.Ref.IntRef under its obfuscated name: the served IntRef is final and its field is
// named `element`, while the code writes the field `a`; so this is a plain mutable int holder.
package cg;

import java.io.Serializable;

public final class v_2 implements Serializable {
    public int a;

    @Override
    public String toString() {
        return String.valueOf(a);
    }
}
