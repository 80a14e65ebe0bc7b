/*
 * Sets the given task's result to the installation id when an incoming entry has status 3 or is
 * unregistered or errored. Other entries and any exception return false and leave the task
 * untouched.
 */
package app.installations;

import com.google.android.gms.tasks.TaskCompletionSource;

import storage.PersistedInstallation;

public final class InstallationIdListener implements InstallationStateListener {
    public final TaskCompletionSource<String> completionSource;

    public InstallationIdListener(TaskCompletionSource<String> completionSource) {
        this.completionSource = completionSource;
    }

    @Override
    public boolean onException(Exception exception) {
        return false;
    }

    @Override
    public boolean onStateReceived(PersistedInstallation installationEntry) {
        if (installationEntry.getStatus() != 3 && !installationEntry.isUnregistered() && !installationEntry.isErrored()) {
            return false;
        }
        // trySetResult has no effect once the task is complete, so later matching entries keep the
        // first id.
        completionSource.trySetResult(installationEntry.getInstallationId());
        return true;
    }
}
