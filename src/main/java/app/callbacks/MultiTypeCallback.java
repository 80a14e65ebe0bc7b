/*
 * Bundles several unrelated callbacks into one class, each casting the shared args object to the
 * type it needs. The instance must therefore be built with an args value that matches the method
 * that will be called. kind chooses the behaviour in attachCompleter, invoke and apply, and the
 * other methods ignore it.
 */
package app.callbacks;

import a5.o_2;

import android.content.ClipData;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import androidx.arch.core.util.Function;
import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.camera.core.CameraX;
import androidx.camera.core.impl.CameraRepository;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Predicate;

import b7.q_2;

import c7.r_2;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import e5.h1_2;
import e5.k0_2;
import e5.u0_2;

import e6.c0_2;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledFuture;

public final class MultiTypeCallback implements CallbackToFutureAdapter.Resolver, Function, Predicate, f.b_2.b_3, o_2.a_2, k0_2.e_2, q_2.a_2, c0_2.a_2, h9.a_2, Continuation, OnCompleteListener {

    // Selects which of the callback behaviours this instance provides.
    public final int kind;
    public final Object args;

    public MultiTypeCallback(Object args, int kind) {
        this.kind = kind;
        this.args = args;
    }

    // Forwards the bundle to the receiver held by the wrapped object.
    @Override
    public void a(Bundle bundle) {
        ((f9.a_2)this.args).a.a(bundle);
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {

        // Kinds 0 and 1 select a camera delegate; any other kind treats args as a y8.a_2.
        switch (kind) {
            case 0:
                return Camera2CameraControl.h((Camera2CameraControl) args, completer);
            case 1:
                return CameraRepository.a((CameraRepository) args, completer);
            default:
                return Futures.a((y8.a_2) args, completer);
        }
    }

    @Override
    public Object then(Task task) {


        // The latch is released whatever the task's outcome, and the continuation's result is
        // always null.
        CountDownLatch latch = (CountDownLatch) args;

        latch.countDown();

        return null;
    }

    /**
     * Cancels the held ScheduledFuture once the task completes. Passing false means a run already
     * in progress is not interrupted.
     */
    @Override
    public void onComplete(Task task) {
        ((ScheduledFuture<?>) args).cancel(false);
    }

    @Override
    public boolean test(Object args) {
        // The parameter named args shadows the field; this.args is the wrapped predicate that
        // tests the clip item.
        return ((java.util.function.Predicate<ClipData.Item>) this.args).test((ClipData.Item) args);
    }

    @Override
    public void invoke(Object eventListener) {

        // Kind 8 delivers a u0_2 event through y, kind 9 a cue list through onCues, and any other
        // kind a track group value through b. Each case casts the argument to h1_2.c.
        switch (kind) {
            case 8:

                final u0_2 event = (u0_2) args;

                final h1_2.c listener = (h1_2.c) eventListener;

                listener.y(event);

                break;
            case 9:

                final List cues = (List) args;

                ((h1_2.c) eventListener).onCues(cues);

                break;
            default:

                final r_2 trackGroups = (r_2) args;

                ((h1_2.c) eventListener).b(trackGroups);
        }
    }

    @Override
    public Object apply(Object path) {

        switch (kind) {
            case 3:
                return ProcessCameraProvider.d((Context) args, (CameraX) path);
            default:
                {

                    final o_2 instance = (o_2) args;
                    final SQLiteDatabase database = (SQLiteDatabase) path;

                    // Every row of log_event_dropped is deleted before the upload time is stamped.
                    // The two statements run separately, with no transaction opened here.
                    database.compileStatement("DELETE FROM log_event_dropped").execute();

                    // The timestamp from instance.b.a() is concatenated into the SQL text. The
                    // method's only effect is on the database, and it returns null.
                    database
                            .compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + instance.b.a())
                            .execute();

                    return null;
                }
        }

    }
}
