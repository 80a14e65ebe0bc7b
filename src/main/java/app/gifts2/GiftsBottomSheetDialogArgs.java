/*
 * Converts the gifts sheet's arguments to and from a Bundle. fromBundle validates both keys and
 * fills a new instance, and toBundle writes the same keys back.
 */
package app.gifts2;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

/**
 * Navigation arguments of the gifts bottom sheet: the receiver's id and name, both required
 * (keys "userId" and "userName", as the directions that open the sheet write them).
 */
public final class GiftsBottomSheetDialogArgs implements NavArgs {
    private int userId;
    private String userName;

    @NonNull
    public static GiftsBottomSheetDialogArgs fromBundle(@NonNull Bundle bundle) {
        GiftsBottomSheetDialogArgs result = new GiftsBottomSheetDialogArgs();
        // Setting the class loader first lets the Bundle unparcel its contents with this app's
        // classes.
        bundle.setClassLoader(GiftsBottomSheetDialogArgs.class.getClassLoader());
        // containsKey is checked because getInt returns 0 for a missing key, which would otherwise
        // pass silently as user 0.
        if (!bundle.containsKey("userId")) {
            throw new IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue");
        }
        result.userId = bundle.getInt("userId");
        String userName = bundle.getString("userName");
        // getString returns null both when the key is absent and when null was stored, so either
        // case throws.
        if (userName == null) {
            throw new IllegalArgumentException("Required argument \"userName\" is missing or null");
        }
        result.userName = userName;
        return result;
    }

    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("userId", userId);
        bundle.putString("userName", userName);
        return bundle;
    }

    public int getUserId() {
        return userId;
    }

    @NonNull
    public String getUserName() {
        return userName;
    }
}
