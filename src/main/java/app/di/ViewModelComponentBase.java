package app.di;

/**
 * Base type with no members; its whole contract comes from the listed interfaces.
 */
public abstract class ViewModelComponentBase implements dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint, nf.a_2, dagger.hilt.android.components.ViewModelComponent {}
