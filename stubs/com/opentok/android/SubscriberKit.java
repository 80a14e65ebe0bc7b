// Stand-in for OpenTok's SubscriberKit (SDK not served): a subscriber to one Stream with a plain
// View; Session.subscribe reports it connected to its SubscriberListener.
package com.opentok.android;

import android.content.Context;
import android.view.View;

public class SubscriberKit {
    public interface SubscriberListener {
        void onConnected(SubscriberKit subscriber);

        void onDisconnected(SubscriberKit subscriber);

        void onError(SubscriberKit subscriber, OpentokError error);
    }

    public static class SubscriberVideoStats {
    }

    private final View view;
    private final Stream stream;
    private final BaseVideoRenderer renderer = new BaseVideoRenderer();
    private SubscriberListener subscriberListener;
    SubscriberVideoStats lastVideoStats;
    String lastEvent;

    SubscriberKit(Context context, Stream stream) {
        // A blank View; the SDK's subscriber view shows the stream's video.
        this.view = new View(context);
        this.stream = stream;
    }

    public View getView() {
        return view;
    }

    public Stream getStream() {
        return stream;
    }

    public BaseVideoRenderer getRenderer() {
        return renderer;
    }

    public void setSubscriberListener(SubscriberListener listener) {
        subscriberListener = listener;
    }

    SubscriberListener getSubscriberListener() {
        return subscriberListener;
    }

    /** Entry point the app's merged runnable calls with the subscriber's video stats: keeps them. */
    public static void a(SubscriberKit subscriber, SubscriberVideoStats stats) {
        subscriber.lastVideoStats = stats;
    }

    /** Entry point the app's merged runnable calls with a String: keeps it. */
    public static void z(SubscriberKit subscriber, String event) {
        subscriber.lastEvent = event;
    }
}
