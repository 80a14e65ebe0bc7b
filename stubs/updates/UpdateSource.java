// Adapter: UpdateSource.Listener -> served Lottie 5.2.0 BaseKeyframeAnimation.AnimationListener; the copied
// code's onUpdate() is the served onValueChanged().
package updates;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

public final class UpdateSource {
    public interface Listener extends BaseKeyframeAnimation.AnimationListener {
        void onUpdate();

        @Override
        default void onValueChanged() {
            onUpdate();
        }
    }
}
