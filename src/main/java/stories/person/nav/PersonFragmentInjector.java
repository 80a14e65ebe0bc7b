/*
 * Declares the no-argument injection call that the person fragment base makes.
 */
package stories.person.nav;

public interface PersonFragmentInjector {
    void injectPersonFragment();
}
