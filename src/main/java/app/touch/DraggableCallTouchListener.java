/*
 * Handles touches by type. Types 0 and 1 forward to InMobiAdActivity.c and o3_2.a, and any other
 * type drags an AltCallFragment's floating view. The drag keeps the finger offset in the
 * fragment's touchX and touchY between events, so a move needs an earlier down on the same
 * fragment.
 */
package app.touch;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewPropertyAnimator;

import kotlin.jvm.internal.Intrinsics;

import com.inmobi.ads.rendering.InMobiAdActivity;
import com.inmobi.media.o3_2;
import com.solterex.cam.features.call.presentation.alt.AltCallFragment;

import app.ui.binding.AltCallBinding;

public final class DraggableCallTouchListener implements View.OnTouchListener {

    public final Object target;
    public final int type;

    public DraggableCallTouchListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (this.type) {
            case 0:
                return InMobiAdActivity.c((InMobiAdActivity)this.target, v, event);
            case 1:
                return o3_2.a((o3_2)this.target, v, event);
            default:
                // Drags the floating call view with the finger.
                AltCallFragment this$0 = (AltCallFragment)this.target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
            
                int action;
                action = event.getAction();
                // A down stores the offset from the finger to the view's position, and a move
                // places floatingView at the finger plus that offset. Other actions, such as up,
                // are ignored.
                if(action != MotionEvent.ACTION_DOWN) {
                    if(action == MotionEvent.ACTION_MOVE){
                        AltCallBinding binding = this$0.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ViewPropertyAnimator animator = binding.floatingView.animate();
                        float rawX = event.getRawX();
                        Double touchX = this$0.touchX;
                        Intrinsics.checkNotNull(touchX);
                        // For example, a view at x 100 touched at raw x 150 gives touchX -50.
                        // Moving the finger to raw x 220 puts the view at 170, so the grabbed
                        // point stays under the finger.
                        ViewPropertyAnimator movedAnimator = animator.x(rawX + (float) touchX.doubleValue());
                        float rawY = event.getRawY();
                        Double touchY = this$0.touchY;
                        Intrinsics.checkNotNull(touchY);
                        // A zero duration applies the position at once instead of animating toward
                        // it.
                        movedAnimator.y(rawY + (float) touchY.doubleValue()).setDuration(0L).start();
                    }
                } else {
                    this$0.touchX = Double.valueOf((double)v.getX() - (double)event.getRawX());
                    this$0.touchY = Double.valueOf((double)v.getY() - (double)event.getRawY());
                }
            
                // Returning true for every action, down included, consumes the gesture, so the
                // view keeps receiving the move events.
                return true;
        }
    }
}
