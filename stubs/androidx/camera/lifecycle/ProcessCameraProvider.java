// Stand-in for CameraX's ProcessCameraProvider (CameraX not served). getInstance returns a future
// that is already done; bindToLifecycle records the use cases against the lifecycle owner (dropped
// again when it is destroyed or on unbind) and returns a Camera object. No device, no frames.
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.CameraX;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.UseCase;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ProcessCameraProvider {
    private static ProcessCameraProvider instance;

    private final List<UseCase> bound = new ArrayList<>();

    private ProcessCameraProvider() {
    }

    public static synchronized ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        if (instance == null) {
            instance = new ProcessCameraProvider();
        }
        return Futures.immediateFuture(instance);
    }

    public Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            throw new IllegalArgumentException("Trying to create use case mediator with destroyed lifecycle.");
        }
        List<UseCase> cases = Collections.unmodifiableList(new ArrayList<>(Arrays.asList(useCases)));
        for (UseCase useCase : cases) {
            // CameraX throws when a use case is already bound to another lifecycle, but this stub
            // accepts it again without a check.
            if (!bound.contains(useCase)) {
                bound.add(useCase);
            }
            if (useCase instanceof ImageCapture) {
                ((ImageCapture) useCase).setBound(true);
            }
        }
        owner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(LifecycleOwner source) {
                unbind(cases.toArray(new UseCase[0]));
            }
        });
        // The selector is only handed back and never resolved, while CameraX throws
        // IllegalArgumentException when it matches no camera.
        return new Camera() {
            @Override
            public CameraSelector getCameraSelector() {
                return selector;
            }

            @Override
            public List<UseCase> getUseCases() {
                return cases;
            }
        };
    }

    public void unbind(UseCase... useCases) {
        for (UseCase useCase : useCases) {
            bound.remove(useCase);
            if (useCase instanceof ImageCapture) {
                ((ImageCapture) useCase).setBound(false);
            }
        }
    }

    public void unbindAll() {
        unbind(bound.toArray(new UseCase[0]));
    }

    /** Entry point an app callback calls with (Context, CameraX): hands out the provider. */
    public static Object d(Context context, CameraX cameraX) {
        return getInstance(context);
    }
}
