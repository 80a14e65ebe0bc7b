package androidx.camera.core.internal;

import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AppCompatDialog;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import app.ui.binding.ImageTextPairBinding;

import checks.RuntimeChecks;

import com.google.android.play.core.review.ReviewInfo;
import com.solterex.cam.R;
import com.solterex.cam.core.presentation.change_photo.ChangePhotoFragment;
import com.solterex.cam.core.presentation.dialog.PermissionsDialog;
import com.solterex.cam.features.call.presentation.chat.CallFragment;

import crash.NativeComponent;
import crash.NativeComponentProxy;

import deferred.DeferredValue;
import deferred.ValueProvider;

import delivery.PayloadEncoding;

import eventstore.EventStore;

import extractor.BinarySeeker;
import extractor.ExtractorSource;
import extractor.MediaExtractor;
import extractor.StreamMetadata;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import media.ExoPlayerHolder;
import media.PlayerApi;
import media.TrackFormat;

import metrics.DroppedEvent;

import source.SubtitleFallback;

import tasks.OnCompleteListener2;
import tasks.Task2;

import text.CaptionExtractor;
import text.CaptionGroup;
import text.DecoderFactory;

import util.ListenerRegistry;

/**
 * Field a picks the behaviour and b holds the target. Each method casts b to the type it needs, so
 * a target of the wrong type throws ClassCastException when the callback runs.
 */
public final class c implements CallbackToFutureAdapter.Resolver, EventStore.Function, ListenerRegistry.Event, BinarySeeker.TimestampConverter, ExtractorSource, DeferredValue.Handler, ActivityResultCallback, OnCompleteListener2 {
    public final int a;
    public final Object b;

    public c(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override // extractor.BinarySeeker.TimestampConverter
    public final long convert(long position) {
        return ((StreamMetadata) this.b).toSampleIndex(position);
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return YuvToJpegProcessor.a((YuvToJpegProcessor) this.b, completer);
    }

    @Override // util.ListenerRegistry.Event
    public final void invoke(Object obj) {
        // Kind 2 sends the holder's current player info. Every other kind treats b as a caption
        // group.
        switch (this.a) {
            case 2: {
                ExoPlayerHolder exoPlayerHolder = (ExoPlayerHolder) this.b;
                ((PlayerApi.Listener) obj).onPlayerInfoChanged(exoPlayerHolder.playerInfo);
                return;
            }
            default: {
                CaptionGroup captionGroup = (CaptionGroup) this.b;
                ((PlayerApi.Listener) obj).onCaptions(captionGroup);
                return;
            }
        }
    }

    @Override // extractor.ExtractorSource
    public final MediaExtractor[] createExtractors() {
        MediaExtractor extractor;
        TrackFormat format = (TrackFormat) this.b;
        MediaExtractor[] extractors = new MediaExtractor[1];
        DecoderFactory decoderFactory = DecoderFactory.DEFAULT;
        // Formats that the default decoder factory supports get a real caption extractor, and all
        // others get a placeholder. The array therefore always has exactly one element.
        if (decoderFactory.supports(format)) {
            extractor = new CaptionExtractor(decoderFactory.create(format), format);
        } else {
            extractor = new SubtitleFallback.PlaceholderExtractor(format);
        }
        extractors[0] = extractor;
        return extractors;
    }

    @Override // eventstore.EventStore.Function
    public final Object apply(Object obj) {
        EventStore eventStore = (EventStore) this.b;
        Cursor cursor = (Cursor) obj;
        PayloadEncoding encoding = EventStore.DEFAULT_ENCODING;
        Objects.requireNonNull(eventStore);
        // For each row, column 0 as an int and column 1 as a string are recorded with reason
        // MESSAGE_TOO_OLD. The function works only by this side effect and always returns null.
        while (cursor.moveToNext()) {
            eventStore.recordDroppedEvent(cursor.getInt(0), DroppedEvent.Reason.MESSAGE_TOO_OLD, cursor.getString(1));
        }
        return null;
    }

    @Override // tasks.OnCompleteListener2
    public final void onComplete(Task2 task) {
        CallFragment callFragment = (CallFragment) this.b;
        int marker = CallFragment.stableMarker;
        RuntimeChecks.requireParamNotNull(callFragment, "this$0");
        RuntimeChecks.requireParamNotNull(task, "task");
        // Only a successful task replaces reviewInfo. A failed task leaves the earlier value
        // untouched.
        if (task.isSuccessful()) {
            callFragment.reviewInfo = (ReviewInfo) task.getResult();
        }
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        switch (this.a) {
            case 7: {
                ChangePhotoFragment changePhotoFragment = (ChangePhotoFragment) this.b;
                Map map = (Map) obj;
                int marker = ChangePhotoFragment.stableMarker;
                RuntimeChecks.requireParamNotNull(changePhotoFragment, "this$0");
                // Only an explicit TRUE counts. A missing key or FALSE does nothing.
                if (RuntimeChecks.same(map.get("android.permission.CAMERA"), Boolean.TRUE)) {
                    changePhotoFragment.onCameraGranted();
                }
                return;
            }
            default: {
                PermissionsDialog permissionsDialog = (PermissionsDialog) this.b;
                Map map2 = (Map) obj;
                int marker = PermissionsDialog.stableMarker;
                RuntimeChecks.requireParamNotNull(permissionsDialog, "this$0");
                RuntimeChecks.requireResultNotNull(map2, "permissions");
                Object cameraResult = map2.get("android.permission.CAMERA");
                Boolean granted = Boolean.TRUE;
                if (RuntimeChecks.same(cameraResult, granted)) {
                    ImageTextPairBinding imageTextPairBinding = permissionsDialog.binding;
                    // throwUninitialized throws. The following throw null never runs and is there
                    // only so the branch visibly ends.
                    if (imageTextPairBinding == null) {
                        RuntimeChecks.throwUninitialized("binding");
                        throw null;
                    }
                    View cameraRoot = imageTextPairBinding.dialogPwCamera.root;
                    RuntimeChecks.requireResultNotNull(cameraRoot, "binding.dialogPwCamera.root");
                    // 8 is View.GONE, so the row for a granted permission is hidden.
                    cameraRoot.setVisibility(8);
                    permissionsDialog.getAnalytics().logEvent("Camera_Enabled", null);
                } else {
                    permissionsDialog.getAnalytics().logEvent("Camera_Disabled", null);
                }
                if (RuntimeChecks.same(map2.get("android.permission.RECORD_AUDIO"), granted)) {
                    ImageTextPairBinding imageTextPairBinding2 = permissionsDialog.binding;
                    if (imageTextPairBinding2 == null) {
                        RuntimeChecks.throwUninitialized("binding");
                        throw null;
                    }
                    View microphoneRoot = imageTextPairBinding2.dialogPwMicrophone.root;
                    RuntimeChecks.requireResultNotNull(microphoneRoot, "binding.dialogPwMicrophone.root");
                    microphoneRoot.setVisibility(8);
                    permissionsDialog.getAnalytics().logEvent("Microphone_Allowed", null);
                } else {
                    permissionsDialog.getAnalytics().logEvent("Microphone_Disabled", null);
                }
                // An empty map counts as all granted and dismisses the dialog. A null value in the
                // map would throw NullPointerException when unboxed.
                boolean allGranted = true;
                if (!map2.isEmpty()) {
                    Iterator it = map2.entrySet().iterator();
                    while (it.hasNext()) {
                        if (!(Boolean) ((Map.Entry) it.next()).getValue()) {
                            allGranted = false;
                            break;
                        }
                    }
                }
                if (allGranted) {
                    AppCompatDialog tempDialog = permissionsDialog.tempDialog;
                    if (tempDialog == null) {
                        RuntimeChecks.throwUninitialized("tempDialog");
                        throw null;
                    }
                    tempDialog.dismiss();
                } else {
                    // 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(permissionsDialog.requireContext(), permissionsDialog.getString(R.string.cant_work_without_permission), 0).show();
                }
                return;
            }
        }
    }

    @Override // deferred.DeferredValue.Handler
    public final void onAvailable(ValueProvider provider) {
        NativeComponentProxy proxy = (NativeComponentProxy) this.b;
        Objects.requireNonNull(proxy);
        // 3 is Log.DEBUG, so the message is only built when debug logging is enabled for this tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        // The provider's value becomes the proxy's available component once it arrives.
        proxy.availableComponent.set((NativeComponent) provider.get());
    }
}
