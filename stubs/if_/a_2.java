// Adapter: obfuscated name if_.a_2 -> served dagger.hilt.android.components.ActivityRetainedComponent.
package if_;

public interface a_2 extends dagger.hilt.android.components.ActivityRetainedComponent {
}
