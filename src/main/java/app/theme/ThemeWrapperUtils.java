/*
 * Resolves the Context a view should be built with. It reads a theme resource id from the view's
 * attributes and default style. If that id is set and differs from the context's current theme,
 * the context is wrapped in a ContextThemeWrapper and an overlay theme from the theme attributes
 * is applied on top. Otherwise the original context is returned unchanged.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.appcompat.view.ContextThemeWrapper;

import com.appsflyer.R;

public final class ThemeWrapperUtils {

    public static final int[] themeAttrs = {
            android.R.attr.theme, R.attr.theme};

    public static final int[] styleAttrs = {2130969331};

    @NonNull
    public static Context resolveThemeContext(@NonNull final Context context, @Nullable final AttributeSet attrs, @AttrRes final int defStyleAttr, @StyleRes final int defStyleRes) {
        final TypedArray styled = context.obtainStyledAttributes(attrs, styleAttrs, defStyleAttr, defStyleRes);
        // Index 0 refers to the only entry of styleAttrs, and a result of 0 means no theme was
        // specified.
        final int themeId = styled.getResourceId(0, 0);
        styled.recycle();

        final Context updatedContext;
        // Skips wrapping when the context is already a wrapper with exactly this theme, which
        // avoids stacking identical wrappers.
        final boolean isSame = context instanceof ContextThemeWrapper && ((ContextThemeWrapper)context).getThemeResId() == themeId;
        if (themeId != 0 && !isSame) {

            updatedContext = new ContextThemeWrapper(context, themeId);

            // These attributes are read from the original context, not from the new wrapper.
            final TypedArray themedStyle = context.obtainStyledAttributes(attrs, themeAttrs);
            int overlayThemeId = themedStyle.getResourceId(0, 0);
            // Index 0 is android:theme and index 1 is the library's theme attribute. The platform
            // attribute wins when both are set.
            final int fallbackThemeId = themedStyle.getResourceId(1, 0);

            themedStyle.recycle();

            if (overlayThemeId == 0) {
                overlayThemeId = fallbackThemeId;
            }

            if (overlayThemeId != 0) {
                // Passing true as force lets the overlay's values replace any that the wrapped
                // theme already defines.
                updatedContext.getTheme().applyStyle(overlayThemeId, true);
            }
        } else {

            updatedContext = context;
        }

        return updatedContext;

    }
}
