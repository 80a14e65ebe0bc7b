package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding with a ConstraintLayout root holding a CameraX PreviewView, an image view, a second
 * ConstraintLayout for controls, and three Material buttons for capture, switch and gallery.
 */
public final class CameraScreenBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ConstraintLayout controlsLayout;

    @NonNull
    public final PreviewView previewView;

    @NonNull
    public final MaterialButton captureButton;

    @NonNull
    public final MaterialButton switchButton;

    @NonNull
    public final MaterialButton galleryButton;

    /**
     * All seven views are passed in already found, and none is looked up here.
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

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
