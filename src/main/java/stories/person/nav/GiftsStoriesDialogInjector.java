/*
 * Declares the injection call that the dialog base makes on its component.
 */
package stories.person.nav;

import com.solterex.cam.features.stories.presentation.person.GiftsStoriesDialog;

public interface GiftsStoriesDialogInjector {
    void injectGiftsStoriesDialog(GiftsStoriesDialog giftsStoriesDialog);
}
