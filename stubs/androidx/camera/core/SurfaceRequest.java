// Stand-in for CameraX's SurfaceRequest (CameraX not served): the parameter of
// Preview.SurfaceProvider; no camera produces frames here, so none is ever made.
package androidx.camera.core;

public final class SurfaceRequest {
    private SurfaceRequest() {
    }
}
