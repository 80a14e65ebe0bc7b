// Stand-in for CameraX's UseCase (CameraX not served): the common base of Preview and ImageCapture.
package androidx.camera.core;

public abstract class UseCase {
}
