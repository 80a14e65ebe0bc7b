/*
 * Navigation action from the alt call fragment to the gifts bottom sheet, carrying a user id and a
 * user name. The constructor stores both values in a map. getArguments copies them into a Bundle
 * under "userId" and "userName". equals, hashCode and toString are built from the getters and the
 * fixed action id.
 */
package app.ui.listeners;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.solterex.cam.R;

import java.util.HashMap;

public final class ToGiftsBottomSheetDirections implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * Both keys are always put, so getArguments always writes both; a null name is stored and
     * written as null.
     */
    public ToGiftsBottomSheetDirections(int i, String str) {
        this.arguments.put("userId", Integer.valueOf(i));
        this.arguments.put("userName", str);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && ToGiftsBottomSheetDirections.class == obj.getClass()) {
            ToGiftsBottomSheetDirections toGiftsBottomSheetDirections = (ToGiftsBottomSheetDirections) obj;
            // Two directions are equal only when their ids match and their names are equal or both
            // null.
            if (this.arguments.containsKey("userId") != toGiftsBottomSheetDirections.arguments.containsKey("userId") || getUserId() != toGiftsBottomSheetDirections.getUserId() || this.arguments.containsKey("userName") != toGiftsBottomSheetDirections.arguments.containsKey("userName")) {
                return false;
            }
            return getUserName() == null ? toGiftsBottomSheetDirections.getUserName() == null : getUserName().equals(toGiftsBottomSheetDirections.getUserName());
        }
        return false;
    }

    @Override
    @NonNull
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("userId")) {
            bundle.putInt("userId", ((Integer) this.arguments.get("userId")).intValue());
        }
        if (this.arguments.containsKey("userName")) {
            bundle.putString("userName", (String) this.arguments.get("userName"));
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_altCallFragment_to_giftsBottomSheetDialog;
    }

    public final int getUserId() {
        // Unboxing never sees null here, because the constructor always stores userId.
        return ((Integer) this.arguments.get("userId")).intValue();
    }

    @NonNull
    public final String getUserName() {
        return (String) this.arguments.get("userName");
    }

    @Override
    public final int hashCode() {
        // Example: id 5 and a null name give ((5 + 31) * 31 + 0) * 31 = 34596, and then the action
        // id is added.
        return ((getUserId() + 31) * 31 + (getUserName() != null ? getUserName().hashCode() : 0)) * 31 + R.id.action_altCallFragment_to_giftsBottomSheetDialog;
    }

    @Override
    public final String toString() {
        StringBuilder e = new StringBuilder("ActionAltCallFragmentToGiftsBottomSheetDialog(actionId=");
        e.append(R.id.action_altCallFragment_to_giftsBottomSheetDialog);
        e.append("){userId=");
        e.append(getUserId());
        e.append(", userName=");
        e.append(getUserName());
        e.append("}");
        return e.toString();
    }
}
