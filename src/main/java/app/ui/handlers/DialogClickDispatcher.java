/*
 * Routes a dialog button click to one of three behaviours chosen by the case index, casting the
 * stored target to the type that case needs. The dialog and the button index are forwarded only in
 * case 0. The default case starts a background coroutine rather than working on the click thread.
 */
package app.ui.handlers;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.webkit.JsResult;

import androidx.lifecycle.ViewModelKt;

import com.inmobi.media.w9_2$h;
import com.solterex.cam.core.presentation.ContainerActivity;
import com.solterex.cam.features.profile.presentation.profile.ProfileEditFragment;
import com.solterex.cam.features.search.presentation.search.SearchViewModel;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.profile.edit.ProfileLogoutAction;
import app.search2.DeleteAllCoroutine;

/**
 * Dialog click listener that forwards a click to one of several handlers,
 * selected by a case index.
 */
public final class DialogClickDispatcher implements DialogInterface.OnClickListener {

    /**
     * Only 0 and 1 are named cases; every other value runs the profile logout branch.
     */
    public final int caseIndex;
    public final Object target;

    public DialogClickDispatcher(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Object receiver = this.target;
        switch (caseIndex) {
            case 0:
                w9_2$h.c((JsResult) receiver, dialog, which);
                break;
            case 1:
                Intrinsics.checkNotNullParameter((ContainerActivity) receiver, "this$0");
                // Opens this app's details screen in the system settings, using a "package:" URI
                // built from the activity's own package name.
                Intent intent = new Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        .setData(Uri.parse("package:" + ((ContainerActivity) receiver).getPackageName()));
                ((ContainerActivity) receiver).startActivity(intent);
                break;
            default:
                ProfileEditFragment profileEditFragment = (ProfileEditFragment) receiver;
                Intrinsics.checkNotNullParameter(profileEditFragment, "this$0");
                // Taken from the fragment's lazy holder; requireNonNull below throws before launch
                // if this is null.
                SearchViewModel vm = (SearchViewModel) profileEditFragment.searchViewModelLazy.getValue();
                ProfileLogoutAction profileLogoutAction = new ProfileLogoutAction(profileEditFragment, dialog);
                Objects.requireNonNull(vm);
                // DeleteAllCoroutine runs on the IO dispatcher in the view model's scope and
                // receives a ProfileLogoutAction that holds both the fragment and the clicked
                // dialog.
                BuildersKt.launch(ViewModelKt.getViewModelScope(vm), Dispatchers.getIO(), CoroutineStart.DEFAULT, new DeleteAllCoroutine(vm, profileLogoutAction, null));
                break;
        }
    }
}
