/*
 * Subclass of d_2.i_2 whose c returns a new d_2.n_2 holding an empty list and false, whatever z
 * is.
 */
package app.state;

import app.state.d_2;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class ValueState extends d_2.i_2<Object> {

    public final Object defaultValue = CollectionsKt.emptyList();

    public ValueState(d_2 state, Function0 function) {
        super(state, function);
    }

    @Override
    public final d_2.n_2<Object> c(boolean z) {
        return new d_2.n_2<>(this.defaultValue, false);
    }
}
