/*
 * Binds a layout with three Buttons and a message TextView under a ConstraintLayout root. inflate
 * builds the layout from a literal layout id without a parent, looks up the four children by
 * literal ids in order, and throws at the first missing one; otherwise it returns the filled
 * binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TripleButtonBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button buttonOne;

    @NonNull
    public final Button buttonTwo;

    @NonNull
    public final Button buttonThree;

    @NonNull
    public final TextView messageText;

    /**
     * The three Buttons are positional and share a type, so reordering them compiles yet binds
     * fields to the wrong buttons.
     */
    public TripleButtonBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull Button buttonOne,
            @NonNull Button buttonTwo,
            @NonNull Button buttonThree,
            @NonNull TextView messageText
    ) {
        this.rootView = rootView;
        this.buttonOne = buttonOne;
        this.buttonTwo = buttonTwo;
        this.buttonThree = buttonThree;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static TripleButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // The layout is named by a literal id; with a null parent the returned root is detached
        // and the caller must attach it.
        View rootView = inflater.inflate(2131558472, null, false);
        // id always holds the literal of the lookup in progress, so if buttonThree is absent, id
        // equals the third literal when the throw after its check runs.
        int id = 2131361989;

        Button buttonOne = (Button) ViewBindings.findChildViewById(rootView, id);
        if (buttonOne != null) {
            id = 2131361990;
            Button buttonTwo = (Button) ViewBindings.findChildViewById(rootView, id);
            if (buttonTwo != null) {
                id = 2131361991;
                Button buttonThree = (Button) ViewBindings.findChildViewById(rootView, id);
                if (buttonThree != null) {
                    id = 2131363346;
                    TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (messageText != null) {
                        // The cast requires the layout's root to be a ConstraintLayout.
                        return new TripleButtonBinding((ConstraintLayout) rootView, buttonOne, buttonTwo, buttonThree, messageText);
                    }

                    // messageText was not found; the three buttons were.
                    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
                }
                // buttonThree was not found.
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            }
            // buttonTwo was not found.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // buttonOne was not found; id still holds the first literal.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
