// Adapter: the obfuscated members of Material's BottomAppBar that the copied listeners in app/bottombar use,
// on a subclass of the served Material 1.4.0 BottomAppBar (the served class keeps them private):
// f = the served getActionMenuViewTranslationX, g(mode) = the served private getFabTranslationX(mode)
// (reflection); b and c are the mode and menu animator slots, g the pending menu resource (0 = none) and j
// a static value the copies read and discard.
package bottomappbar;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.ActionMenuView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class BottomAppBar extends com.google.android.material.bottomappbar.BottomAppBar {
    public static int j;

    /**
     * The Material superclass never touches these fields, so b, c and g hold only what callers
     * store here, not the animators and pending menu it tracks itself.
     */
    public Animator b;
    public Animator c;
    public int g;

    public BottomAppBar(Context context) {
        super(context);
    }

    public BottomAppBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int f(ActionMenuView menuView, int fabAlignmentMode, boolean fabAttached) {
        return getActionMenuViewTranslationX(menuView, fabAlignmentMode, fabAttached);
    }

    public float g(int fabAlignmentMode) {
        try {
            Method method = com.google.android.material.bottomappbar.BottomAppBar.class
                    .getDeclaredMethod("getFabTranslationX", int.class);
            method.setAccessible(true);
            return (Float) method.invoke(this, fabAlignmentMode);
        } catch (NoSuchMethodException | IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            throw new IllegalStateException(e.getCause());
        }
    }
}
