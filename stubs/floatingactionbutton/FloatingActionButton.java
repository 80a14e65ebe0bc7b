// Adapter: the obfuscated members of Material's FloatingActionButton that app/bottombar/FabTranslationListener
// uses, on a subclass of the served Material 1.4.0 FloatingActionButton: a_2 is the served
// OnVisibilityChangedListener (a(fab) = onHidden, b() = onShown), o(listener, animate) the served show(listener).
package floatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;

public class FloatingActionButton extends com.google.android.material.floatingactionbutton.FloatingActionButton {
    public FloatingActionButton(Context context) {
        super(context);
    }

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The animate flag is ignored, because Material's show(listener) decides on its own whether to
     * animate.
     */
    public void o(a_2 listener, boolean animate) {
        show(listener);
    }

    public abstract static class a_2 extends OnVisibilityChangedListener {
        public void a(FloatingActionButton fab) {
        }

        public void b() {
        }

        @Override
        public void onHidden(com.google.android.material.floatingactionbutton.FloatingActionButton fab) {
            a((FloatingActionButton) fab);
        }

        @Override
        public void onShown(com.google.android.material.floatingactionbutton.FloatingActionButton fab) {
            b();
        }
    }
}
