// Stand-in for ConstraintLayout core's state.Interpolator (constraintlayout-core is not in the build;
// the pom has constraintlayout 2.0.4 with the older solver): an easing function.
package androidx.constraintlayout.core.state;

public interface Interpolator {
    float getInterpolation(float input);
}
