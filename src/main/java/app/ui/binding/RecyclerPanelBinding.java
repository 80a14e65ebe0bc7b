/*
 * Binds the friend-list panel: a title TextView, a RecyclerView and a close button under a
 * ConstraintLayout root, with friendsEmpty and friendsList as second names for the title and the
 * list. The inflate overloads build fragment_friend_list and delegate to bind, which passes the
 * view Views.require returns for each id to the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import com.solterex.cam.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerPanelBinding implements ViewBinding {
    /** The same view as titleText, under the name the code reads. */
    @NonNull
    public final TextView friendsEmpty;

    /** The same view as listView, under the name the code reads. */
    @NonNull
    public final RecyclerView friendsList;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final ImageButton closeButton;

    public RecyclerPanelBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView titleText,
            @NonNull RecyclerView listView,
            @NonNull ImageButton closeButton
    ) {
        this.rootView = rootView;
        this.titleText = titleText;
        // friendsEmpty reads this.titleText after it is set, so both names hold the same view;
        // friendsList and listView are paired the same way.
        this.friendsEmpty = this.titleText;
        this.listView = listView;
        this.friendsList = this.listView;
        this.closeButton = closeButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RecyclerPanelBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller receives a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent lets the inflater build LayoutParams for the root from the parent's type,
        // while false defers attaching; addView below attaches only when requested.
        View root = inflater.inflate(R.layout.fragment_friend_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerPanelBinding bind(@NonNull View rootView) {
        // Arguments follow the constructor's order: friends_empty becomes titleText, friends_list
        // becomes listView and close_button becomes closeButton; the cast requires the root to be
        // a ConstraintLayout.
        return new RecyclerPanelBinding((ConstraintLayout) rootView,
                Views.require(rootView, R.id.friends_empty),
                Views.require(rootView, R.id.friends_list),
                Views.require(rootView, R.id.close_button));
    }
}
