// Adapter: obfuscated R8-merged static holder `bj.b_2`; `g(value)` is kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow
// (kotlinx-coroutines-core). (The Hilt methods K/n0/p0 of the same merged class belong to the Hilt adapters.)
package bj;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class b_2 {
    private b_2() {}

    public static <T> MutableStateFlow<T> g(T value) {
        return StateFlowKt.MutableStateFlow(value);
    }
}
