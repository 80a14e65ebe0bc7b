/*
 * Member-injection hook called once by the Hilt base fragment on attach.
 */
package app.friends;

public interface Injector {
    void inject();
}
