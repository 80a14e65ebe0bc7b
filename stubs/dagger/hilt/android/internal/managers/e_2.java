// Adapter: obfuscated name dagger.hilt.android.internal.managers.e_2 -> served ComponentSupplier (hilt-android).
package dagger.hilt.android.internal.managers;

public interface e_2 extends ComponentSupplier {
}
