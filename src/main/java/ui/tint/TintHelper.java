/*
 * Builds a color filter that tints a drawable with the color its state list gives for the
 * drawable's current state.
 */
package ui.tint;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class TintHelper {

    @Nullable
    public static PorterDuffColorFilter createTintFilter(
            @NonNull Drawable drawable,
            @Nullable ColorStateList colorStateList,
            @Nullable PorterDuff.Mode mode) {
        // No filter is made unless both a color list and a blend mode are given.
        if (colorStateList == null || mode == null) {
            return null;
        }

        // A state with no matching entry falls back to a fully transparent color.
        final int color = colorStateList.getColorForState(drawable.getState(), Color.TRANSPARENT);

        return new PorterDuffColorFilter(color, mode);
    }
}
