// Adapter: obfuscated name hf.a_2 -> served dagger.hilt.android.ActivityRetainedLifecycle (hilt-android).
package hf;

public interface a_2 extends dagger.hilt.android.ActivityRetainedLifecycle {
}
