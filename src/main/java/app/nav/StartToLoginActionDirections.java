/*
 * Navigation action from the start screen to the login screen that carries one optional boolean
 * argument, login, which defaults to true when absent. getArguments, isLogin, equals and hashCode
 * all read the same arguments map and apply that default.
 */
package app.nav;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.solterex.cam.R;

import java.util.HashMap;

public final class StartToLoginActionDirections implements NavDirections {
    public final HashMap arguments;

    public StartToLoginActionDirections() {
        this.arguments = new HashMap();
    }

    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) { return false; }
        StartToLoginActionDirections that = (StartToLoginActionDirections) object;
        // An instance holding login=true and one holding nothing differ here, even though both
        // report isLogin as true.
        if (this.arguments.containsKey("login") != that.arguments.containsKey("login")) {
            return false;
        }
        return this.isLogin() == that.isLogin();
    }

    @NonNull
    @SuppressWarnings("unchecked")

    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("login")) {
            // A stored value must be a Boolean: anything else fails the cast, and null fails on
            // unboxing.
            boolean login = (Boolean) this.arguments.get("login");
            __result.putBoolean("login", login);
        } else {
            __result.putBoolean("login", true);
        }
        return __result;
    }

    @Override
    public String toString() {
        // Prints as FromStartFragmentToLoginFragment(actionId=<id>){login=<value>}.
        return ("FromStartFragmentToLoginFragment(actionId=" + R.id.from_start_fragment_to_login_fragment) + "){" + "login=" + isLogin() + "}";
    }

    @Override
    public int getActionId() {
        return R.id.from_start_fragment_to_login_fragment;
    }

    @SuppressWarnings("unchecked")
    public int hashCode() {
        int result = 1;
        // Equal instances share isLogin and the action id, so they hash alike.
        result = 31 * result + (isLogin() ? 1 : 0);
        result = 31 * result + R.id.from_start_fragment_to_login_fragment;
        return result;
    }

    @SuppressWarnings("unchecked")
    public boolean isLogin() {
        // Without a stored value the default true applies, as in getArguments.
        return !this.arguments.containsKey("login") || (boolean) this.arguments.get("login");
    }
}
