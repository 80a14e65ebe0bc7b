package app.di;

public final class FragmentComponentBuilder implements kf.b_2 {
    public final ApplicationComponent singletonComponent;

    public FragmentComponentBuilder(ApplicationComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
    }
}
