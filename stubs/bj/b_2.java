// Adapter: obfuscated R8-merged static holder `bj.b_2`, whose methods hand on to served classes:
// `g(value)` = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow (kotlinx-coroutines-core);
// `K(cond, msg)` = dagger.hilt.internal.Preconditions.checkState, `n0(ctx)` =
// BroadcastReceiverComponentManager.generatedComponent, `p0(ctx)` = dagger.hilt.android.internal.Contexts.getApplication
// (hilt-android; kept here because a class can only be declared once).
package bj;

import android.app.Application;
import android.content.Context;

import dagger.hilt.android.internal.Contexts;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.Preconditions;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class b_2 {
    private b_2() {}

    public static <T> MutableStateFlow<T> g(T value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    public static void K(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }

    public static Object n0(Context context) {
        return BroadcastReceiverComponentManager.generatedComponent(context);
    }

    public static Application p0(Context context) {
        return Contexts.getApplication(context);
    }
}
