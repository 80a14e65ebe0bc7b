/*
 * Exposes the dialog_wink views as typed fields. inflate builds the layout, finds its five
 * children by id and passes them with the root to the constructor. The constructor stores the two
 * icons under two names each, so callers can use either the icon names or the button names.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solterex.cam.R;

/**
 * Binding whose LinearLayout root holds two icons, an EditText input and a RecyclerView. Every
 * field is final and set once in the constructor, so the binding always refers to the same views.
 */
public final class WinkDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final EditText inputField;

    @NonNull
    public final RecyclerView recyclerView;

    /** The title (the messageText the constructor takes). */
    @NonNull
    public final TextView titleText;

    /** The buttons under the wink dialog's names: OK is the right icon, cancel the left one. */
    @NonNull
    public final ImageView okButton;

    @NonNull
    public final ImageView cancelButton;

    public WinkDialogBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView leftIcon,
            @NonNull ImageView rightIcon,
            @NonNull EditText inputField,
            @NonNull RecyclerView recyclerView,
            @NonNull TextView messageText) {
        this.rootView = rootView;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.inputField = inputField;
        this.recyclerView = recyclerView;
        this.titleText = messageText;
        // okButton and rightIcon are the same ImageView, as are cancelButton and leftIcon. A
        // listener or visibility set through one name therefore shows through the other.
        this.okButton = rightIcon;
        this.cancelButton = leftIcon;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Inflates the wink dialog layout.
     */
    @NonNull
    public static WinkDialogBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached so the parent only supplies layout params. It is added
        // just below only when attachToParent is true, so it becomes a child at most once.
        View root = inflater.inflate(R.layout.dialog_wink, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The view with id wink_cancel becomes leftIcon, and so cancelButton; wink_ok becomes
        // rightIcon, and so okButton. These lookups use findViewById and casts rather than
        // Views.require, so no missing-view message is built here. A view of the wrong class fails
        // its cast with ClassCastException.
        return new WinkDialogBinding((LinearLayout) root,
                (ImageView) root.findViewById(R.id.wink_cancel),
                (ImageView) root.findViewById(R.id.wink_ok),
                (EditText) root.findViewById(R.id.wink_input),
                (RecyclerView) root.findViewById(R.id.wink_ideas),
                (TextView) root.findViewById(R.id.wink_title));
    }
}
