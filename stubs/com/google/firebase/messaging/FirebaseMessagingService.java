// Stand-in for FCM's FirebaseMessagingService (not served): a started Service that hands each
// "com.google.firebase.MESSAGING_EVENT" intent to onMessageReceived on a background thread (as FCM does),
// then stops itself when no message is pending.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class FirebaseMessagingService extends Service {
    public static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_MESSAGING_EVENT.equals(intent.getAction())) {
            RemoteMessage message = new RemoteMessage(intent.getExtras());
            executor.execute(() -> {
                try {
                    onMessageReceived(message);
                } finally {
                    stopSelf(startId);
                }
            });
        } else {
            // Any other action, such as a new-token intent, only stops the service; the library
            // passes a new token to onNewToken.
            stopSelf(startId);
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        executor.shutdown();
        super.onDestroy();
    }
}
