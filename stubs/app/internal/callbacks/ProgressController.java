// Stand-in: Lottie's layer (app.internal.callbacks.ProgressController; the served BaseLayer keeps its in/out
// animation and visibility private): the in/out animation progress (served FloatKeyframeAnimation) and the
// visibility that updateState sets.
package app.internal.callbacks;

import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;

public class ProgressController {
    public final FloatKeyframeAnimation progress;
    public boolean visible = true;

    public ProgressController(FloatKeyframeAnimation progress) {
        this.progress = progress;
    }

    public void updateState(boolean visible) {
        this.visible = visible;
    }
}
