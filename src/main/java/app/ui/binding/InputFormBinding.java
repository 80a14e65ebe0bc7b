/*
 * Binds the login screen: back and submit buttons, email and password fields, an info label and a
 * nested loading row bound through IncludedRowBinding, under a ConstraintLayout root. inflate
 * looks up the six views one after another, binds the nested row as soon as its container is
 * found, and constructs the binding only when all exist. loginInfoReg, loginLoading and loginInput
 * point to the same objects as labelText, includedDivider and emailInput.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solterex.cam.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class InputFormBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final MaterialButton submitButton;

    /**
     * Holds the view with id login_input; loginInput refers to the same object.
     */
    @NonNull
    public final TextInputEditText emailInput;

    @NonNull
    public final TextView labelText;

    /**
     * A nested binding, not a View: the container found by R.id.login_loading is
     * includedDivider.rootView, and its divider is includedDivider.divider.
     */
    @NonNull
    public final IncludedRowBinding includedDivider;

    @NonNull
    public final TextInputEditText passwordInput;

    /**
     * The two TextInputEditText parameters share a type and are positional, so swapping emailInput
     * and passwordInput compiles yet binds each field to the other field's view.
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
        // The three aliases are final, so they must be set here, and they share objects with the
        // fields above; a listener set on loginInput is set on emailInput.
        this.loginInfoReg = labelText;
        this.loginLoading = includedDivider;
        this.loginInput = emailInput;
    }

    /** The registration-mode note, the loading overlay and the email field under the login screen's names. */
    @NonNull
    public final TextView loginInfoReg;
    @NonNull
    public final IncludedRowBinding loginLoading;
    @NonNull
    public final TextInputEditText loginInput;

    /** Inflates the login screen (fragment_login) without a parent. */
    @NonNull
    public static InputFormBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with a null parent and not attached; the caller must install the returned root.
        View rootView = inflater.inflate(R.layout.fragment_login, null, false);
        // id always names the lookup in progress, so if, say, the password field is absent, id
        // equals R.id.password_input when the final throw runs.
        int id = R.id.back_button;
        ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
        if (backButton != null) {
            id = R.id.submit_button;
            MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton != null) {
                id = R.id.login_input;
                TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
                if (emailInput != null) {
                    id = R.id.login_info_reg;
                    TextView labelText = ViewBindings.findChildViewById(rootView, id);
                    if (labelText != null) {
                        id = R.id.login_loading;
                        View loading = ViewBindings.findChildViewById(rootView, id);
                        if (loading != null) {
                            // IncludedRowBinding.bind throws its own NullPointerException when the
                            // loading row lacks a child, so that failure surfaces before
                            // password_input is even looked up.
                            IncludedRowBinding includedDivider = IncludedRowBinding.bind(loading);
                            id = R.id.password_input;
                            TextInputEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
                            if (passwordInput != null) {
                                // The cast requires the layout's root to be a ConstraintLayout.
                                return new InputFormBinding((ConstraintLayout) rootView, backButton, submitButton,
                                        emailInput, labelText, includedDivider, passwordInput);
                            }
                        }
                    }
                }
            }
        }
        // Reached at the first of the six lookups to return null; later lookups never run.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
