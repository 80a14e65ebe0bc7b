/*
 * Rebuilds the block user dialog's arguments from a Bundle: fromBundle copies the user id, the alt
 * flag, the user-block flag and the listener into a map. It throws IllegalArgumentException when
 * any key is missing or the listener is null. The key names match those that
 * ActionBlockDialogToBlockContentDialog writes, so a bundle from that action carries every key
 * read here. Getters unbox from the map, and three more methods expose the same values under other
 * names.
 */
package blockuser;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.solterex.cam.features.search.presentation.dialog.BlockListener;

import java.io.Serializable;
import java.util.HashMap;

public final class BlockUserDialogArgs implements NavArgs {

    /**
     * Only fromBundle fills this map. With the default constructor every int or boolean getter
     * throws NullPointerException on unboxing, and so do getId and isFake, which delegate to them.
     */
    public final HashMap args = new HashMap();

    @NonNull
    public static BlockUserDialogArgs fromBundle(@NonNull Bundle bundle) {
        BlockUserDialogArgs blockUserDialogArgs = new BlockUserDialogArgs();
        // The class loader must be set before the first read so a Parcelable listener can be
        // rebuilt from the app's classes.
        bundle.setClassLoader(BlockUserDialogArgs.class.getClassLoader());
        // Keys are checked in the fixed order userId, isAlt, isUserBlock, onBlock, and the first
        // missing key decides which exception message the caller sees.
        if (bundle.containsKey("userId")) {
            int userId = bundle.getInt("userId");
            blockUserDialogArgs.args.put("userId", userId);
        } else {
            throw new IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("isAlt")) {
            boolean isAlt = bundle.getBoolean("isAlt");
            blockUserDialogArgs.args.put("isAlt", isAlt);
        } else {
            throw new IllegalArgumentException("Required argument \"isAlt\" is missing and does not have an android:defaultValue");
        }
        // isUserBlock is required here with no default, so a bundle holding only userId, isAlt and
        // onBlock fails at this point even though the earlier keys were read.
        if (bundle.containsKey("isUserBlock")) {
            boolean isUserBlock = bundle.getBoolean("isUserBlock");
            blockUserDialogArgs.args.put("isUserBlock", isUserBlock);
        } else {
            throw new IllegalArgumentException("Required argument \"isUserBlock\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("onBlock")) {
            // The test is on the declared BlockListener type. If that type is neither Parcelable
            // nor Serializable, any bundle with an onBlock key is rejected with
            // UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(BlockListener.class) || Serializable.class.isAssignableFrom(BlockListener.class)) {
                // A stored value of another type fails with ClassCastException instead of the
                // argument errors above.
                BlockListener onBlock = (BlockListener) bundle.get("onBlock");
                if (onBlock == null) {
                    throw new IllegalArgumentException("Argument \"onBlock\" is marked as non-null but was passed a null value.");
                }
                blockUserDialogArgs.args.put("onBlock", onBlock);
            } else {
                throw new UnsupportedOperationException(BlockListener.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"onBlock\" is missing and does not have an android:defaultValue");
        }
        return blockUserDialogArgs;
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
    public boolean getIsUserBlock() {
        return (boolean) args.get("isUserBlock");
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
        BlockUserDialogArgs that = (BlockUserDialogArgs) object;
        // Every field is compared first by presence and then by value, the listener through its
        // own equals.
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
        if (args.containsKey("isUserBlock") != that.args.containsKey("isUserBlock")) {
            return false;
        }
        if (getIsUserBlock() != that.getIsUserBlock()) {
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
        // Worked example with userId 5, isAlt true, isUserBlock true and listener hash h: 31*1+5 =
        // 36, then 36*31+1 = 1117, then 1117*31+1 = 34628, then 34628*31+h = 1073468+h.
        result = 31 * result + getUserId();
        result = 31 * result + (getIsAlt() ? 1 : 0);
        result = 31 * result + (getIsUserBlock() ? 1 : 0);
        result = 31 * result + (getOnBlock() != null ? getOnBlock().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints the listener through its own toString.
        return "BlockUserDialogArgs{"
                + "userId=" + getUserId()
                + ", isAlt=" + getIsAlt()
                + ", isUserBlock=" + getIsUserBlock()
                + ", onBlock=" + getOnBlock()
                + "}";
    }

    /** The user id under the name the dialog reads (the same value as userId). */
    public int getId() {
        return getUserId();
    }

    /** True for an alt (fake) user, who is never reported: the same value as isAlt. */
    public boolean isFake() {
        return getIsAlt();
    }

    /** The listener under the name the block routine reads (the same value as onBlock). */
    @NonNull
    public BlockListener getCallback() {
        return getOnBlock();
    }
}
