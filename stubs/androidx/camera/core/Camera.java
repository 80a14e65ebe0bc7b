// Stand-in for CameraX's Camera (CameraX not served): what bindToLifecycle returns; there is no
// camera device here, so it only tells the selector and use cases it was bound with.
package androidx.camera.core;

import java.util.List;

public interface Camera {
    CameraSelector getCameraSelector();

    List<UseCase> getUseCases();
}
