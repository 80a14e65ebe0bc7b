// Adapter: renamed name builders.ViewModelBuilder -> served
// dagger.hilt.android.internal.builders.ViewModelComponentBuilder (hilt-android).
package builders;

public interface ViewModelBuilder extends dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
}
