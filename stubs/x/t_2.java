// Adapter: obfuscated name x.t_2 -> served Lottie 5.2.0 TrimPathContent; a = isHidden(), d/e/f =
// start/end/offset animations whose l() is the current value.
package x;

import com.airbnb.lottie.animation.content.TrimPathContent;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

public final class t_2 {
    public final boolean a;
    public final Value d;
    public final Value e;
    public final Value f;

    public t_2(TrimPathContent content) {
        this.a = content.isHidden();
        this.d = new Value(content.getStart());
        this.e = new Value(content.getEnd());
        this.f = new Value(content.getOffset());
    }

    public static final class Value {
        private final BaseKeyframeAnimation<?, Float> animation;

        Value(BaseKeyframeAnimation<?, Float> animation) {
            this.animation = animation;
        }

        public float l() {
            return animation.getValue();
        }
    }
}
