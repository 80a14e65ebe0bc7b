/*
 * Turns a click on an AltCallFragment into one of two actions, picked by the code given to the
 * constructor. Code 0 prepares the fragment's NavController through AppNavigation and then opens
 * the global block dialog with a BlockDialogListener tied to the fragment. Any other code asks the
 * fragment's presenter to check chats for the call's user, with a ChatRequestCallback for the
 * answer.
 */
package app.ui.listeners;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import app.chat.list.ChatsListViewModel;
import kotlin.jvm.internal.Intrinsics;
import com.solterex.cam.R;
import com.solterex.cam.features.call.presentation.alt.AltCallFragment;
import com.solterex.cam.features.call.presentation.alt.BlockDialogListener;
import navigation.GlobalActions;
import app.navigation.AppNavigation;

public final class AltCallActionClickListener implements View.OnClickListener {

    public final int action;

    public final AltCallFragment fragment;

    public AltCallActionClickListener(AltCallFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                AltCallFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                NavController findNavController = FragmentKt.findNavController(fragment);
                // AppNavigation receives the same controller, the two destination ids and the
                // go-chat id before navigate is called on that controller.
                AppNavigation.configure(findNavController, new int[]{R.id.altCallFragment, R.id.messagesFragment}, R.id.goChatFragment);
                findNavController.navigate(new GlobalActions.ActionGlobalBlockDialog(-1, true, new BlockDialogListener(fragment)));
                return;
            // Every code other than 0 ends up here, including negative or unknown values.
            default:
                AltCallFragment callFragment = this.fragment;
                Intrinsics.checkNotNullParameter(callFragment, "this$0");
                try {
                    ChatsListViewModel chatsListViewModel = callFragment.presenter;
                    // If the presenter was never set, the throw below is caught by the catch
                    // block, so the click only prints a stack trace.
                    if (chatsListViewModel != null) {
                        chatsListViewModel.checkChats(callFragment.getCallArgs().getUser().getUserId(), new ChatRequestCallback(callFragment));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("chatViewModel");
                        throw null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
