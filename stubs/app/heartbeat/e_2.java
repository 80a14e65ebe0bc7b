// Stand-in: obfuscated name app.heartbeat.e_2 of Firebase's heartbeat controller (firebase-common is not
// served), which the copy keeps as app.heartbeat.HeartBeatController (final):
// e_2 builds one from a component container's raw values and hands the heartbeat calls on to it.
package app.heartbeat;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.firebase.inject.Provider;

import java.util.Set;

import library.version.UserAgent;

public final class e_2 implements HeartBeatHeaderSource, HeartBeatCodeSource {
    public final HeartBeatController controller;

    @SuppressWarnings("unchecked")
    public e_2(Context context, String persistenceKey, Set<?> providers, Provider<?> userAgentProvider) {
        controller = new HeartBeatController(context, persistenceKey, (Set<HeartBeatComponent>) providers,
                (Provider<UserAgent>) userAgentProvider);
    }

    @Override
    public Task<String> getHeartBeatHeader() {
        return controller.getHeartBeatHeader();
    }

    @Override
    public int getHeartBeatCode() {
        return controller.getHeartBeatCode();
    }
}
