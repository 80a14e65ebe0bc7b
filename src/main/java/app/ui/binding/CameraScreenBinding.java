/*
 * Gives typed access to the change-photo camera screen: a still image, a controls container, a
 * camera preview surface and capture, switch and gallery buttons. inflate builds the view tree
 * from the layout, finds each required child in a fixed order and passes them all to the
 * constructor. getRoot then returns the top ConstraintLayout for the host to show. Every field is
 * final and set once, so one binding always describes one inflated tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.solterex.cam.R;

/**
 * Implements ViewBinding so code that only knows the interface can still reach this screen's root
 * through getRoot.
 */
public final class CameraScreenBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ConstraintLayout controlsLayout;

    /**
     * The CameraX preview widget; whoever starts the camera must attach its preview use case to
     * this view for frames to appear.
     */
    @NonNull
    public final PreviewView previewView;

    @NonNull
    public final MaterialButton captureButton;

    @NonNull
    public final MaterialButton switchButton;

    @NonNull
    public final MaterialButton galleryButton;

    /**
     * Stores the views exactly as given; inflate is the path that checks each one exists before
     * calling here.
     */
    public CameraScreenBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView imageView,
            @NonNull ConstraintLayout controlsLayout,
            @NonNull PreviewView previewView,
            @NonNull MaterialButton captureButton,
            @NonNull MaterialButton switchButton,
            @NonNull MaterialButton galleryButton
    ) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.controlsLayout = controlsLayout;
        this.previewView = previewView;
        this.captureButton = captureButton;
        this.switchButton = switchButton;
        this.galleryButton = galleryButton;
    }

    /**
     * Returns the very ConstraintLayout passed to the constructor, so the host attaches the same
     * tree the fields point into.
     */
    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    /** Inflates the change-photo screen (fragment_change_photo) without a parent. */
    @NonNull
    public static CameraScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToParent false, the inflated root comes back detached, and
        // the root's layout_ attributes have no parent to build LayoutParams from; the caller must
        // add it to a container itself.
        View rootView = inflater.inflate(R.layout.fragment_change_photo, null, false);
        // id always holds the id of the lookup in progress, so the exception at the end names
        // exactly the view that failed; for example, if the capture button is absent, id was just
        // set to R.id.change_photo_capture.
        int id = R.id.change_photo_image;
        ImageView imageView = ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            id = R.id.change_photo_controls;
            ConstraintLayout controlsLayout = ViewBindings.findChildViewById(rootView, id);
            if (controlsLayout != null) {
                id = R.id.change_photo_preview;
                PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
                if (previewView != null) {
                    id = R.id.change_photo_capture;
                    MaterialButton captureButton = ViewBindings.findChildViewById(rootView, id);
                    if (captureButton != null) {
                        id = R.id.change_photo_switch;
                        MaterialButton switchButton = ViewBindings.findChildViewById(rootView, id);
                        if (switchButton != null) {
                            id = R.id.change_photo_gallery;
                            MaterialButton galleryButton = ViewBindings.findChildViewById(rootView, id);
                            if (galleryButton != null) {
                                // The cast requires the layout's root element to be a
                                // ConstraintLayout; any other root type throws ClassCastException
                                // here even when all six children were found.
                                return new CameraScreenBinding((ConstraintLayout) rootView, imageView, controlsLayout,
                                        previewView, captureButton, switchButton, galleryButton);
                            }
                        }
                    }
                }
            }
        }
        // Reached when any of the six lookups returns null; the nesting skips every later lookup,
        // so only the first missing view is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
