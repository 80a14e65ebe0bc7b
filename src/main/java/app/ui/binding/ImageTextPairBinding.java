/*
 * Binds the permissions dialog: two ImageTextBinding rows, also reachable as dialogPwCamera and
 * dialogPwMicrophone, and an allow Button under a ConstraintLayout root. inflate builds the
 * layout, finds each row's container and hands it to ImageTextBinding.bind, which must succeed
 * before the next lookup starts. It then finds the button and constructs the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solterex.cam.R;

public final class ImageTextPairBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageTextBinding firstItem;

    @NonNull
    public final ImageTextBinding secondItem;

    @NonNull
    public final Button actionButton;

    /**
     * firstItem and secondItem are nested bindings of one type, so swapping them compiles yet puts
     * the camera row under the microphone's names.
     */
    public ImageTextPairBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageTextBinding firstItem,
            @NonNull ImageTextBinding secondItem,
            @NonNull Button actionButton
    ) {
        this.rootView = rootView;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.actionButton = actionButton;
        // The aliases refer to the same nested binding objects as firstItem and secondItem, so
        // dialogPwCamera.image and firstItem.image are one view.
        this.dialogPwCamera = firstItem;
        this.dialogPwMicrophone = secondItem;
    }

    /** The permissions dialog's names for its camera and microphone rows. */
    @NonNull
    public final ImageTextBinding dialogPwCamera;

    @NonNull
    public final ImageTextBinding dialogPwMicrophone;

    /** Inflates the permissions dialog (dialog_permissions) without a parent. */
    @NonNull
    public static ImageTextPairBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with a null parent and not attached; the caller shows the returned root, for
        // example as a dialog's content.
        View rootView = inflater.inflate(R.layout.dialog_permissions, null, false);
        int id = R.id.dialog_pw_camera;
        View camera = ViewBindings.findChildViewById(rootView, id);
        if (camera != null) {
            // A row whose child is missing makes bind throw its own NullPointerException naming
            // that child, so the failure surfaces here and not at this method's final throw.
            ImageTextBinding firstItem = ImageTextBinding.bind(camera);
            id = R.id.dialog_pw_microphone;
            View microphone = ViewBindings.findChildViewById(rootView, id);
            if (microphone != null) {
                ImageTextBinding secondItem = ImageTextBinding.bind(microphone);
                id = R.id.dialog_pw_allow;
                Button actionButton = ViewBindings.findChildViewById(rootView, id);
                if (actionButton != null) {
                    return new ImageTextPairBinding((ConstraintLayout) rootView, firstItem, secondItem, actionButton);
                }
            }
        }
        // Reached only when a row container or the allow button is absent; id then names
        // dialog_pw_camera, dialog_pw_microphone or dialog_pw_allow, whichever was tried last.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
