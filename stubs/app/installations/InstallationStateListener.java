// Stand-in: Firebase installations' StateListener (missing from the copied firebase-installations code):
// told of each stored installation state or of an error; true means the listener is done.
package app.installations;

import storage.PersistedInstallation;

public interface InstallationStateListener {
    boolean onStateReceived(PersistedInstallation installationEntry);

    boolean onException(Exception exception);
}
