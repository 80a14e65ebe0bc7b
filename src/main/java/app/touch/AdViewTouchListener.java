/*
 * Routes touch events by type. Type 0 goes to the static InMobiAdActivity.b and any other type to
 * o3_2.d, and their return value decides whether the event is consumed.
 */
package app.touch;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.ads.rendering.InMobiAdActivity;
import com.inmobi.media.o3_2;

public final class AdViewTouchListener implements View.OnTouchListener {
    /**
     * The target is cast per type on every touch, so a mismatched target fails at that call.
     */
    public final Object target;
    public final int type;

    public AdViewTouchListener(Object target, int type) {
        this.type = type;
        this.target = target;
        
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (this.type) {
            case 0:
                return InMobiAdActivity.b((InMobiAdActivity)this.target, v, event);
            default:
                return o3_2.d((o3_2)(this.target), v, event);
        }
    }
}
