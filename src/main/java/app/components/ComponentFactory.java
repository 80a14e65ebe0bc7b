/*
 * Builds the component an f_2 callback asks for from a d_2 container, chosen by the int kind fixed
 * at construction. Kind 0 delegates to TransportRegistrar, kind 1 builds an e_2 from four
 * container lookups, and any other kind delegates to FirebaseInstallationsRegistrar.
 */
package app.components;

import android.content.Context;

import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import e9.d_2;
import e9.f_2;
import e9.v_2;

import library.version.g_2;

import app.heartbeat.e_2;

public final class ComponentFactory implements f_2 {
    public final int kind;
    public static final ComponentFactory INSTALLATIONS_INSTANCE = new ComponentFactory(2);
    public static final ComponentFactory SESSION_INSTANCE = new ComponentFactory(1);
    public static final ComponentFactory TRANSPORT_INSTANCE = new ComponentFactory(0);

    public ComponentFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object b(d_2 container) {
        v_2 componentRuntime;
        switch (kind) {
            case 0:
                return TransportRegistrar.a(container);
            case 1:
                // Kind 1 needs the container to be a v_2, because it is cast here without a check;
                // another container type throws ClassCastException.
                componentRuntime = (v_2) container;
                return new e_2(componentRuntime.a(Context.class), componentRuntime.a(z8.d_2.class).d(), componentRuntime.c(z9.f_2.class), componentRuntime.d(g_2.class));
            default:
                return FirebaseInstallationsRegistrar.a(container);
        }
    }
}
