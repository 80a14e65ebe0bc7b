// Adapter: obfuscated name dagger.hilt.android.internal.managers.c -> served ActivityRetainedComponentManager
// (hilt-android): c_2 = ActivityRetainedLifecycleEntryPoint (the code names its method b()),
// d_2 = ActivityRetainedComponentManager.Lifecycle (package-private in the served class).
package dagger.hilt.android.internal.managers;

import dagger.hilt.android.ActivityRetainedLifecycle;

public final class c {
    private c() {
    }

    public interface c_2 extends ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint {
        ActivityRetainedLifecycle b();

        /** Hands out the served Lifecycle itself: the served view model casts it back to clear it. */
        @Override
        default ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            ActivityRetainedLifecycle lifecycle = b();
            return lifecycle instanceof d_2 ? ((d_2) lifecycle).lifecycle : lifecycle;
        }
    }

    /** Wraps a served ActivityRetainedComponentManager.Lifecycle and hands every call on to it. */
    public static final class d_2 implements ActivityRetainedLifecycle {
        final ActivityRetainedComponentManager.Lifecycle lifecycle = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

        public d_2() {
        }

        @Override
        public void addOnClearedListener(ActivityRetainedLifecycle.OnClearedListener listener) {
            lifecycle.addOnClearedListener(listener);
        }

        @Override
        public void removeOnClearedListener(ActivityRetainedLifecycle.OnClearedListener listener) {
            lifecycle.removeOnClearedListener(listener);
        }
    }
}
