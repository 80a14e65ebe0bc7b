/*
 * Binds a two-TextView layout whose root is itself the label TextView, so getRoot and labelText
 * return the same object.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LabelValueBinding implements ViewBinding {
    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView valueText;

    public LabelValueBinding(
            @NonNull TextView rootView,
            @NonNull TextView valueText
    ) {
        // The parameter named rootView becomes labelText, the view getRoot returns.
        this.labelText = rootView;
        this.valueText = valueText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.labelText;
    }
}
