/*
 * One object serves three callback interfaces. What first and second mean depends on which
 * interface method is called, and each method casts them to the types that path expects, so a
 * mismatched pair throws ClassCastException.
 */
package app.callbacks;

import androidx.camera.camera2.interop.CaptureRequestOptions;
import androidx.camera.core.impl.Config;

import b7.q_2;

import t4.r_2;

import z4.k_2;

public final class ConfigOptionAction implements Config.OptionMatcher, b5.b_2.a_2, q_2.a_2 {
    public final Object first;
    public final Object second;

    public ConfigOptionAction(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public final Object execute() {
        k_2 holder = (k_2) this.first;
        return holder.c.L((r_2) this.second);
    }

    public final boolean onOptionMatched(Config.Option option) {
        return CaptureRequestOptions.Builder.a((CaptureRequestOptions.Builder) this.first, (Config) this.second, option);
    }

    /**
     * Uses neither stored field and acts only on the argument passed in.
     */
    public final void invoke(Object obj) {
        ((f5.b_2) obj).s0();
    }
}
