/*
 * Function adapter that casts its argument to d_2.f_2, calls invoke() on that value's field b and
 * returns the result.
 */
package app.state;

import app.state.d_2;

import kotlin.jvm.functions.Function1;

public final class InvokeAdapter implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return ((d_2.f_2) obj).b.invoke();
    }
}
