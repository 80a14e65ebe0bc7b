// Adapter: obfuscated name kf.b_2 -> served dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
// (through its other spelling builders.RetainedComponentBuilder, which the code uses as the same type).
package kf;

public interface b_2 extends builders.RetainedComponentBuilder {
}
