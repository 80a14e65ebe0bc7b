/*
 * Routes touch events by type. Type 0 goes to the static InMobiAdActivity.d and any other type to
 * o3_2.c, each receiving the target, the view and the event.
 */
package app.touch;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.ads.rendering.InMobiAdActivity;
import com.inmobi.media.o3_2;

public final class AdTouchListener implements View.OnTouchListener {

    /**
     * The target is cast per type on each touch, so a target of the wrong class fails there.
     */
    public final Object target;
    public final int type;

    public AdTouchListener(Object target, int type) {
        this.type = type;
        this.target = target;
       
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (this.type) {
            case 0:
                return InMobiAdActivity.d((InMobiAdActivity)this.target, v, event);
            default:
                return o3_2.c((o3_2)(this.target), v, event);
        }
    }
}
