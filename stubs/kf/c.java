// Adapter: obfuscated name kf.c -> served dagger.hilt.android.internal.builders.FragmentComponentBuilder.
package kf;

public interface c extends dagger.hilt.android.internal.builders.FragmentComponentBuilder {
}
