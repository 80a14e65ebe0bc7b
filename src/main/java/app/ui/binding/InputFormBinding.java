package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding for a form under a ConstraintLayout root, with email and password TextInputEditText
 * fields, a submit button, a back button and a label.
 */
public final class InputFormBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final MaterialButton submitButton;

    @NonNull
    public final TextInputEditText emailInput;

    @NonNull
    public final TextView labelText;

    /**
     * This is a nested IncludedRowBinding, not a view. Reach its divider as
     * includedDivider.divider and its root through includedDivider.getRoot().
     */
    @NonNull
    public final IncludedRowBinding includedDivider;

    @NonNull
    public final TextInputEditText passwordInput;

    /**
     * emailInput and passwordInput share a type, so callers must keep this parameter order.
     */
    public InputFormBinding(@NonNull ConstraintLayout rootView,
                            @NonNull ImageButton backButton,
                            @NonNull MaterialButton submitButton,
                            @NonNull TextInputEditText emailInput,
                            @NonNull TextView labelText,
                            @NonNull IncludedRowBinding includedDivider,
                            @NonNull TextInputEditText passwordInput) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.submitButton = submitButton;
        this.emailInput = emailInput;
        this.labelText = labelText;
        this.includedDivider = includedDivider;
        this.passwordInput = passwordInput;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
