/*
 * Recomputes the controller state on each update, passing true only when progress is exactly 1.0F.
 * The float comparison is exact, so a progress of 0.999F gives false.
 */
package app.internal.callbacks;

import updates.UpdateSource;

public final class ProgressCompletionListener implements UpdateSource.Listener {
    public final ProgressController owner;

    public ProgressCompletionListener(ProgressController owner) {
        this.owner = owner;
    }

    @Override
    public final void onUpdate() {
        ProgressController controller = this.owner;
        controller.updateState(controller.progress.getValue() == 1.0F);
    }
}
