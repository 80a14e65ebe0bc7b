/*
 * Rebuilds the block dialog's arguments from a Bundle: fromBundle copies the user id, the alt flag
 * and the listener into a map. It throws IllegalArgumentException when any key is missing or the
 * listener is null, so an instance it returns always holds all three. Keys in the bundle beyond
 * these three, such as isUserBlock, are ignored. The getters unbox from the map, and equals,
 * hashCode and toString are built on the getters.
 */
package blockuser;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.solterex.cam.features.search.presentation.dialog.BlockListener;

import java.io.Serializable;
import java.util.HashMap;

public final class BlockDialogArgs implements NavArgs {

    /**
     * Filled only by fromBundle. An instance made with the default constructor has an empty map,
     * so getUserId and getIsAlt throw NullPointerException on unboxing and getOnBlock returns
     * null.
     */
    public final HashMap args = new HashMap();

    @NonNull
    public static BlockDialogArgs fromBundle(@NonNull Bundle bundle) {
        BlockDialogArgs blockDialogArgs = new BlockDialogArgs();
        // Set before any read so a Parcelable listener is unmarshalled with this class's own
        // loader, which can find the app's classes.
        bundle.setClassLoader(BlockDialogArgs.class.getClassLoader());
        // Keys are checked in the order userId, isAlt, onBlock, and the first missing one decides
        // the message; nothing is returned on failure.
        if (bundle.containsKey("userId")) {
            int userId = bundle.getInt("userId");
            blockDialogArgs.args.put("userId", userId);
        } else {
            throw new IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("isAlt")) {
            boolean isAlt = bundle.getBoolean("isAlt");
            blockDialogArgs.args.put("isAlt", isAlt);
        } else {
            throw new IllegalArgumentException("Required argument \"isAlt\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("onBlock")) {
            if (Parcelable.class.isAssignableFrom(BlockListener.class) || Serializable.class.isAssignableFrom(BlockListener.class)) {
                // bundle.get returns whatever object was stored, so a value of some other type
                // fails here with ClassCastException rather than IllegalArgumentException.
                BlockListener onBlock = (BlockListener) bundle.get("onBlock");
                // A key present with a null value counts as an error, matching the non-null
                // contract of getOnBlock.
                if (onBlock == null) {
                    throw new IllegalArgumentException("Argument \"onBlock\" is marked as non-null but was passed a null value.");
                }
                blockDialogArgs.args.put("onBlock", onBlock);
            } else {
                throw new UnsupportedOperationException(BlockListener.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"onBlock\" is missing and does not have an android:defaultValue");
        }
        return blockDialogArgs;
    }

    @SuppressWarnings("unchecked")
    public int getUserId() {
        return (int) args.get("userId");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsAlt() {
        return (boolean) args.get("isAlt");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public BlockListener getOnBlock() {
        return (BlockListener) args.get("onBlock");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        BlockDialogArgs that = (BlockDialogArgs) object;
        // The same presence-then-value pattern is used for each field, and the listener is
        // compared with its own equals.
        if (args.containsKey("userId") != that.args.containsKey("userId")) {
            return false;
        }
        if (getUserId() != that.getUserId()) {
            return false;
        }
        if (args.containsKey("isAlt") != that.args.containsKey("isAlt")) {
            return false;
        }
        if (getIsAlt() != that.getIsAlt()) {
            return false;
        }
        if (args.containsKey("onBlock") != that.args.containsKey("onBlock")) {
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
        // Worked example with userId 3, isAlt false and listener hash h: 31*1+3 = 34, then 34*31+0
        // = 1054, then 1054*31+h = 32674+h.
        result = 31 * result + getUserId();
        result = 31 * result + (getIsAlt() ? 1 : 0);
        result = 31 * result + (getOnBlock() != null ? getOnBlock().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "BlockDialogArgs{"
                + "userId=" + getUserId()
                + ", isAlt=" + getIsAlt()
                + ", onBlock=" + getOnBlock()
                + "}";
    }

    /** The listener under the name the dialog reads (the same value as onBlock). */
    @NonNull
    public BlockListener getListener() {
        return getOnBlock();
    }
}
