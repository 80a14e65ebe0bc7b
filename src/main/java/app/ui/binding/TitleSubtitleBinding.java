/*
 * Binds a two-TextView layout whose root is itself the title TextView, so getRoot and titleText
 * return the same object.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TitleSubtitleBinding implements ViewBinding {
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    public TitleSubtitleBinding(
            @NonNull TextView rootView,
            @NonNull TextView subtitleText
    ) {
        // The parameter named rootView becomes titleText, which getRoot returns.
        this.titleText = rootView;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.titleText;
    }
}
