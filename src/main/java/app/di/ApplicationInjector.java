/*
 * Declares the single inject method that fills an ApplicationImpl's dependencies.
 */
package app.di;

import com.solterex.cam.core.ApplicationImpl;

public interface ApplicationInjector {

    void inject(ApplicationImpl application);
}
