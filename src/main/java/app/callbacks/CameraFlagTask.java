/*
 * Bundles a target object and a boolean into a Runnable. The type decides both how the target is
 * cast and which static handler receives the pair.
 */
package app.callbacks;

import androidx.camera.camera2.interop.Camera2CameraControl;

import com.inmobi.media.f2_2;

public final class CameraFlagTask implements Runnable {
    public final boolean flag;
    public final int type;
    public final Object target;

    public CameraFlagTask(Object target, boolean flag, int type) {
        this.type = type;
        this.target = target;
        this.flag = flag;
    }

    public final void run() {
        // Any type other than 0 casts the target to String, so a mismatched target fails with
        // ClassCastException only when run executes.
        switch (this.type) {
            case 0:
                Camera2CameraControl.g((Camera2CameraControl) this.target, this.flag);
                return;
            default:
                f2_2.c((String) this.target, this.flag);
                return;
        }
    }
}
