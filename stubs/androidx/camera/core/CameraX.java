// Stand-in for CameraX's CameraX (CameraX not served): only a parameter type of an app callback.
package androidx.camera.core;

public final class CameraX {
}
