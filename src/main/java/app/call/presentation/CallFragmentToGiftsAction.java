/*
 * Navigation directions from the call screen to the gifts sheet. They carry the partner's user id
 * and name. The constructor always puts both keys, so getArguments always writes both to the
 * Bundle, and equals and hashCode include the fixed action id.
 */
package app.call.presentation;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public final class CallFragmentToGiftsAction implements NavDirections {
    public final HashMap arguments = new HashMap();

    public CallFragmentToGiftsAction(int userId, @NonNull String userName) {
        this.arguments.put("userId", Integer.valueOf(userId));
        this.arguments.put("userName", userName);
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        // The same fixed action id is also folded into hashCode.
        return 2131361865;
    }

    @Override // androidx.navigation.NavDirections
    @NonNull
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("userId")) {
            int userId = ((Integer) this.arguments.get("userId")).intValue();
            // Stored boxed in the map and unboxed here. Reading a missing key would throw, but the
            // constructor always sets it.
            __result.putInt("userId", userId);
        }
        if (this.arguments.containsKey("userName")) {
            String userName = (String) this.arguments.get("userName");
            __result.putString("userName", userName);
        }
        return __result;
    }

    public int getUserId() {
        return ((Integer) this.arguments.get("userId")).intValue();
    }

    @NonNull
    public String getUserName() {
        return (String) this.arguments.get("userName");
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        CallFragmentToGiftsAction that = (CallFragmentToGiftsAction) object;
        // The ids are compared as ints. The name is compared afterwards with null-safe equals.
        if (this.arguments.containsKey("userId") != that.arguments.containsKey("userId") || getUserId() != that.getUserId() || this.arguments.containsKey("userName") != that.arguments.containsKey("userName")) {
            return false;
        }
        if (getUserName() != null) {
            if (!getUserName().equals(that.getUserName())) {
                return false;
            }
        } else if (that.getUserName() != null) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // For userId 5 and a null name: (5 + 31) * 31 = 1116, then 1116 * 31 = 34596, then +
        // 2131361865 = 2131396461. Larger ids wrap silently under int overflow.
        return ((((getUserId() + 31) * 31) + (getUserName() != null ? getUserName().hashCode() : 0)) * 31) + 2131361865;
    }

    public String toString() {
        return "ActionCallFragmentToGiftsBottomSheetDialog(actionId=" + getActionId() + "){userId=" + getUserId() + ", userName=" + getUserName() + "}";
    }
}
