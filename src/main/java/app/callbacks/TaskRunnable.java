package app.callbacks;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.concurrent.futures.CallbackToFutureAdapter;


import c7.q_2;

import com.google.android.exoplayer2.util.Util;
import com.google.common.util.concurrent.ListenableFuture;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.controllers.a_2;
import com.inmobi.media.bb;
import com.inmobi.media.p5_2;
import com.inmobi.media.w9_2;
import com.opentok.android.PublisherKit;
import com.opentok.android.SubscriberKit;
import com.solterex.cam.core.presentation.change_photo.ChangePhotoFragment;

import app.ui.binding.CameraScreenBinding;

import g5.l_2;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Intrinsics;

import org.otwebrtc.EglRenderer;

/**
 * One runnable serves many callbacks. The type picks the call, and target and argument are cast to
 * whatever that case needs.
 */
public final class TaskRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final Object argument;

    /**
     * The caller must pair each type with target and argument of the matching classes, or run
     * throws ClassCastException.
     */
    public TaskRunnable(Object target, Object argument, int type) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    public final void run() {
        switch (this.type) {
            case 0:
                Camera2CameraControl.b((Camera2CameraControl) this.target, (CallbackToFutureAdapter.Completer) this.argument);
                return;
            case 1: {
                l_2.a_2 source = (l_2.a_2) this.target;
                Exception exception = (Exception) this.argument;
                l_2 listener = source.b;
                int ignored = Util.SDK_INT;
                listener.k(exception);
                return;
            }
            case 2: {
                q_2.a_2 source = (q_2.a_2) this.target;
                String name = (String) this.argument;
                q_2 listener = source.b;
                int ignored = Util.SDK_INT;
                listener.c(name);
                return;
            }
            case 3:
                com.inmobi.ads.controllers.a_2.a((a_2) this.target, (bb) this.argument);
                return;
            case 4:
                com.inmobi.ads.controllers.a_2.b((a_2) this.target, (w9_2) this.argument);
                return;
            case 5:
                com.inmobi.ads.controllers.b_2.a((com.inmobi.ads.controllers.b_2) this.target, (AdMetaInfo) this.argument);
                return;
            case 6:
                com.inmobi.ads.controllers.c.z((com.inmobi.ads.controllers.c) this.target, (AdMetaInfo) this.argument);
                return;
            case 7:
                com.inmobi.ads.controllers.e_2.v((com.inmobi.ads.controllers.e_2) this.target, (bb) this.argument);
                return;
            case 8:
                com.inmobi.ads.controllers.e_2.n((com.inmobi.ads.controllers.e_2) this.target, (com.inmobi.ads.banner.a_2) this.argument);
                return;
            case 9:
                p5_2.b((p5_2) this.target, (String) this.argument);
                return;
            case 10:
                PublisherKit.a((PublisherKit) this.target, (PublisherKit.PublisherVideoStats[]) this.argument);
                return;
            case 11:
                SubscriberKit.a((SubscriberKit) this.target, (SubscriberKit.SubscriberVideoStats) this.argument);
                return;
            case 12:
                SubscriberKit.z((SubscriberKit) this.target, (String) this.argument);
                return;
            case 13:
                ListenableFuture cameraProviderFuture = (ListenableFuture) this.target;
                ChangePhotoFragment changePhotoFragment = (ChangePhotoFragment) this.argument;
                int defaultValue = ChangePhotoFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(cameraProviderFuture, "$cameraProviderFuture");
                Intrinsics.checkNotNullParameter(changePhotoFragment, "this$0");
                Object obj;
                try {
                    // get blocks until the provider future resolves, so this case should run only
                    // once that future is done.
                    obj = cameraProviderFuture.get();
                } catch (Exception exception) {
                    // checked exceptions from get() are passed on unchanged
                    throw sneakyThrow(exception);
                }
                Intrinsics.checkNotNullExpressionValue(obj, "cameraProviderFuture.get()");
                ProcessCameraProvider processCameraProvider = (ProcessCameraProvider) obj;
                Preview preview = new Preview.Builder().build();
                CameraScreenBinding cameraScreenBinding = changePhotoFragment.binding;
                // The preview needs the fragment's view surface, so binding must already be set
                // when this runs.
                if (cameraScreenBinding != null) {
                    preview.setSurfaceProvider(cameraScreenBinding.previewView.getSurfaceProvider());
                    // The new ImageCapture is stored on the fragment before binding, so the
                    // fragment holds the same instance passed to bindToLifecycle.
                    changePhotoFragment.imageCapture = new ImageCapture.Builder().build();
                    CameraSelector cameraSelector = new CameraSelector.Builder().requireLensFacing(0).build();
                    Intrinsics.checkNotNullExpressionValue(cameraSelector, "Builder()\n              \u2026\n                .build()");
                    try {
                        // Earlier bindings are cleared first, so the provider holds only the
                        // preview and capture bound below.
                        processCameraProvider.unbindAll();
                        processCameraProvider.bindToLifecycle(changePhotoFragment, cameraSelector, preview, changePhotoFragment.imageCapture);
                        return;
                    } catch (Exception ignored) {
                        return;
                    }
                } else {
                    // A missing binding ends this case with that exception. The throw after it
                    // only satisfies the compiler's flow analysis.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            // Any type outside 0 to 13 reaches this case.
            default:
                EglRenderer.d((EglRenderer) this.target, (CountDownLatch) this.argument);
                return;
        }
    }

    /**
     * The cast to the unchecked type parameter lets a checked exception leave run without
     * wrapping. The RuntimeException return type only lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
