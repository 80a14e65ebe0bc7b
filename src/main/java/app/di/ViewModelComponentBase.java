package app.di;

/**
 * Base type with no members; its whole contract comes from the listed interfaces.
 */
public abstract class ViewModelComponentBase implements lf.b_2.b_3, nf.a_2, dagger.hilt.android.components.ViewModelComponent {}
