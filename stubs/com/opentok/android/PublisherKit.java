// Stand-in for OpenTok's PublisherKit (SDK not served): a publisher with a plain View and a
// renderer; Session.publish makes its Stream and reports it to the PublisherListener.
package com.opentok.android;

import android.content.Context;
import android.view.View;

public class PublisherKit {
    public interface PublisherListener {
        void onStreamCreated(PublisherKit publisher, Stream stream);

        void onStreamDestroyed(PublisherKit publisher, Stream stream);

        void onError(PublisherKit publisher, OpentokError error);
    }

    public static class PublisherVideoStats {
    }

    private final View view;
    private final BaseVideoRenderer renderer = new BaseVideoRenderer();
    private PublisherListener publisherListener;
    Stream stream;
    PublisherVideoStats[] lastVideoStats;

    PublisherKit(Context context) {
        // A blank View with no camera preview; the SDK's publisher view shows the captured video.
        view = new View(context);
    }

    public View getView() {
        return view;
    }

    public BaseVideoRenderer getRenderer() {
        return renderer;
    }

    public void setPublisherListener(PublisherListener listener) {
        publisherListener = listener;
    }

    PublisherListener getPublisherListener() {
        return publisherListener;
    }

    /** Entry point the app's merged runnable calls with the publisher's video stats: keeps them. */
    public static void a(PublisherKit publisher, PublisherVideoStats[] stats) {
        publisher.lastVideoStats = stats;
    }
}
