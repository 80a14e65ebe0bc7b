// Adapter: obfuscated name b7.q_2 -> served ExoPlayer 2.19.1 util.ListenerSet; q_2.a_2 is its Event,
// q_2.b_2 its IterationFinishedEvent (the obfuscated d(listener, flags) is handed the flags).
package b7;

import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;

public final class q_2 {
    public interface a_2<T> extends ListenerSet.Event<T> {
    }

    public interface b_2<T> extends ListenerSet.IterationFinishedEvent<T> {
        void d(T listener, l_2 flags);

        @Override
        default void invoke(T listener, FlagSet flags) {
            d(listener, new l_2(flags));
        }
    }
}
