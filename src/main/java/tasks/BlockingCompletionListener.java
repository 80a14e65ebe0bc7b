/*
 * Releases a single-count latch on either success or failure, letting one waiting thread resume;
 * calls after the first change nothing.
 */
package tasks;

import java.util.concurrent.CountDownLatch;

public final class BlockingCompletionListener implements OnSuccessListener2, OnFailureListener2 {
    public final CountDownLatch latch = new CountDownLatch(1);

    @Override
    public final void onFailure(Exception e) {
        latch.countDown();
    }

    @Override
    public final void onSuccess(Object obj) {
        latch.countDown();
    }
}
