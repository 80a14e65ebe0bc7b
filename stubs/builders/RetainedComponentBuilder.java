// Adapter: renamed name builders.RetainedComponentBuilder -> served
// dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder (hilt-android).
package builders;

public interface RetainedComponentBuilder extends dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
}
