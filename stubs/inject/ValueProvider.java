// Stand-in: renamed Firebase inject Provider (inject.ValueProvider; firebase is not served): get() gives
// the value.
package inject;

public interface ValueProvider<T> {
    T get();
}
