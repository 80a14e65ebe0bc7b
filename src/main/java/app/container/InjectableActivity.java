/*
 * Base activity that wires Hilt into the lifecycle. The constructor registers a
 * ContextAvailableListener, which later calls generatedComponent() to build the component manager
 * on demand and inject the activity. getDefaultViewModelProviderFactory wraps the platform default
 * factory in one obtained through an entry point on this activity, passing along the launch
 * intent's extras.
 */
package app.container;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import java.util.Objects;

import dagger.hilt.EntryPoints;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base activity that lazily creates its dependency component and injects itself once a context is available.
 */
public abstract class InjectableActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {

    /**
     * volatile so the double-checked creation in generatedComponent() publishes a fully built manager to other
     * threads.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    /**
     * Monitor that guards the one-time creation of componentManager.
     */
    public final Object lock = new Object();

    /**
     * Set by ContextAvailableListener just before injection, so that a second injection is not
     * attempted.
     */
    public boolean isInjected = false;

    public InjectableActivity() {
        super();
        // Registering the listener in the constructor puts it in place before the activity's
        // context becomes available.
        this.addOnContextAvailableListener(new ContextAvailableListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unsynchronized read skips the lock once the manager exists,
        // and the check inside the lock stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        // Retrieves the lf.a_2.a_3 entry point for this activity and calls its a(); a null result
        // throws before it is used.
        lf.a_2.c component = ((lf.a_2.a_3) EntryPoints.get(this, lf.a_2.a_3.class)).a();
        Objects.requireNonNull(component);
        // Passes the intent's extras when an intent exists and null otherwise, together with the
        // default factory.
        return component.a(this, getIntent() != null ? getIntent().getExtras() : null, defaultFactory);
    }
}
