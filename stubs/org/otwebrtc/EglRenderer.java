// Stand-in for WebRTC's EglRenderer as OpenTok ships it (SDK not served): only the two entry
// points the app's merged runnables call; no GL rendering here, so each releases its latch.
package org.otwebrtc;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public class EglRenderer {
    public interface FrameListener {
    }

    private final List<FrameListener> frameListeners = new ArrayList<>();

    /** Removes a frame listener and releases the waiting caller. */
    public static void c(EglRenderer renderer, CountDownLatch latch, FrameListener listener) {
        renderer.frameListeners.remove(listener);
        latch.countDown();
    }

    /** Releases the waiting caller (nothing to tear down without GL). */
    public static void d(EglRenderer renderer, CountDownLatch latch) {
        latch.countDown();
    }
}
