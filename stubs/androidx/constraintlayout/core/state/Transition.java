// Stand-in for ConstraintLayout core's state.Transition (constraintlayout-core is not in the build):
// only the easing entry point f(easingName, input) an app callback calls. Names it does not know
// ease linearly.
package androidx.constraintlayout.core.state;

public final class Transition {
    public static float f(String easing, float input) {
        if ("accelerate".equals(easing)) {
            return input * input;
        }
        if ("decelerate".equals(easing)) {
            return 1f - (1f - input) * (1f - input);
        }
        if ("standard".equals(easing)) {
            return input * input * (3f - 2f * input);
        }
        return input;
    }
}
