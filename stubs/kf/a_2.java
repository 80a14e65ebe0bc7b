// Adapter: obfuscated name kf.a_2 -> served dagger.hilt.android.internal.builders.ActivityComponentBuilder.
package kf;

public interface a_2 extends dagger.hilt.android.internal.builders.ActivityComponentBuilder {
}
