// Stand-in for CameraX's PreviewView (CameraX not served): a plain FrameLayout that hands out a
// Preview.SurfaceProvider; with no camera it never receives frames.
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.camera.core.Preview;
import androidx.camera.core.SurfaceRequest;

public class PreviewView extends FrameLayout {
    private SurfaceRequest lastRequest;
    /**
     * The request is only recorded, while CameraX's PreviewView would answer it with a display
     * surface.
     */
    private final Preview.SurfaceProvider surfaceProvider = request -> lastRequest = request;

    public PreviewView(Context context) {
        super(context);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }
}
