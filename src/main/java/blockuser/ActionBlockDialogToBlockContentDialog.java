/*
 * Describes one navigation action, from the block dialog to the block content dialog, together
 * with the four values it carries: a user id, an alt flag, a user-block flag and a BlockListener.
 * The constructor stores all four in a map and rejects a null listener. The Navigation component
 * later calls getActionId and getArguments to pick the destination and build its argument Bundle.
 * The getters, equals, hashCode and toString all read back from that same map.
 */
package blockuser;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.solterex.cam.R;
import com.solterex.cam.features.search.presentation.dialog.BlockListener;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionBlockDialogToBlockContentDialog implements NavDirections {

    /**
     * Keys are the argument names, and values are boxed Integer and Boolean objects plus the
     * listener. The map is public and mutable, so the getters rely on callers leaving the keys in
     * place. An int or boolean getter throws NullPointerException on unboxing if its key is gone.
     */
    public final HashMap args = new HashMap();

    public ActionBlockDialogToBlockContentDialog(int userId,
                                                 boolean isAlt,
                                                 boolean isUserBlock,
                                                 BlockListener onBlock) {
        this.args.put("userId", userId);
        this.args.put("isAlt", isAlt);
        this.args.put("isUserBlock", isUserBlock);
        // The three flags are stored first, but the exception leaves no object behind, so a caller
        // never gets a direction without a listener.
        if (onBlock == null) {
            throw new IllegalArgumentException("Argument \"onBlock\" is marked as non-null but was passed a null value.");
        }
        this.args.put("onBlock", onBlock);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
        // A fresh Bundle is built on each call, with keys matching the map, so the receiving args
        // class can read them back by the same names.
        Bundle __outBundle = new Bundle();
        if (this.args.containsKey("userId")) {
            int userId = (int) this.args.get("userId");
            __outBundle.putInt("userId", userId);
        }
        if (this.args.containsKey("isAlt")) {
            boolean isAlt = (boolean) this.args.get("isAlt");
            __outBundle.putBoolean("isAlt", isAlt);
        }
        if (this.args.containsKey("isUserBlock")) {
            boolean isUserBlock = (boolean) this.args.get("isUserBlock");
            __outBundle.putBoolean("isUserBlock", isUserBlock);
        }
        if (this.args.containsKey("onBlock")) {
            BlockListener onBlock = (BlockListener) this.args.get("onBlock");
            // The storage form is chosen from the declared BlockListener type, not from the
            // runtime object: Parcelable wins, then Serializable. The null alternative only
            // matters if the map was edited directly, since the constructor never stores null.
            if (Parcelable.class.isAssignableFrom(BlockListener.class) || onBlock == null) {
                __outBundle.putParcelable("onBlock", (Parcelable) Parcelable.class.cast(onBlock));
            } else if (Serializable.class.isAssignableFrom(BlockListener.class)) {
                __outBundle.putSerializable("onBlock", (Serializable) Serializable.class.cast(onBlock));
            } else {
                // If BlockListener is neither Parcelable nor Serializable, every call fails here,
                // so this action cannot produce its Bundle at all.
                throw new UnsupportedOperationException(BlockListener.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __outBundle;
    }

    public int getUserId() {
        return (int) this.args.get("userId");
    }

    public boolean getIsAlt() {
        return (boolean) this.args.get("isAlt");
    }

    public boolean getIsUserBlock() {
        return (boolean) this.args.get("isUserBlock");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public BlockListener getOnBlock() {
        return (BlockListener) this.args.get("onBlock");
    }

    @Override
    public int getActionId() {
        // The resource id is the same for every instance, so equals can skip it while hashCode
        // mixes it in without breaking the equals and hashCode contract.
        return R.id.action_blockDialog_to_blockContentDialog;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionBlockDialogToBlockContentDialog that =
                (ActionBlockDialogToBlockContentDialog) object;
        // Each argument is compared first by presence and then by value. The listener is compared
        // with its own equals, so two directions holding different listener objects are unequal
        // unless that equals says otherwise.
        if (this.args.containsKey("userId") != that.args.containsKey("userId")) {
            return false;
        }
        if (getUserId() != that.getUserId()) {
            return false;
        }
        if (this.args.containsKey("isAlt") != that.args.containsKey("isAlt")) {
            return false;
        }
        if (getIsAlt() != that.getIsAlt()) {
            return false;
        }
        if (this.args.containsKey("isUserBlock") != that.args.containsKey("isUserBlock")) {
            return false;
        }
        if (getIsUserBlock() != that.getIsUserBlock()) {
            return false;
        }
        if (this.args.containsKey("onBlock") != that.args.containsKey("onBlock")) {
            return false;
        }
        if (getOnBlock() != null ? !getOnBlock().equals(that.getOnBlock()) : that.getOnBlock() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Worked example with userId 7, isAlt true, isUserBlock false and listener hash h: 31*1+7
        // = 38, then 38*31+1 = 1179, then 1179*31+0 = 36549, then 36549*31+h = 1133019+h, and that
        // total times 31 plus the action id; int overflow wraps silently.
        result = 31 * result + getUserId();
        result = 31 * result + (getIsAlt() ? 1 : 0);
        result = 31 * result + (getIsUserBlock() ? 1 : 0);
        result = 31 * result + (getOnBlock() != null ? getOnBlock().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        // Includes the action id alongside the four values, and prints the listener with its own
        // toString.
        return "ActionBlockDialogToBlockContentDialog(actionId=" + getActionId() + "){"
                + "userId=" + getUserId()
                + ", isAlt=" + getIsAlt()
                + ", isUserBlock=" + getIsUserBlock()
                + ", onBlock=" + getOnBlock()
                + "}";
    }
}
