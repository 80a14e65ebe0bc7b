/*
 * Click listener for SettingsFragment whose behaviour is picked by the int action given at
 * construction. Action 0 opens an email compose intent, and any other value shows the privacy
 * options form.
 */
package app.settings;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.android.ump.UserMessagingPlatform;
import com.solterex.cam.R;
import com.solterex.cam.core.presentation.settings.SettingsFragment;

public final class SettingsActionListener implements View.OnClickListener {

    public final SettingsFragment fragment;
    public final int action;

    public SettingsActionListener(SettingsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {

        switch (action) {
            case 0:
                // ACTION_SENDTO is addressed with the mail URI from the support string resource.
                // startActivity throws ActivityNotFoundException if no installed app handles it.
                Intent intent = new Intent(Intent.ACTION_SENDTO);
                intent.setData(Uri.parse(fragment.getString(R.string.support_mail_uri)));
                intent.putExtra(Intent.EXTRA_SUBJECT, "Video Chat");
                fragment.startActivity(intent);
                break;
            // Every non-zero action, negative values included, lands here. Dismissal results go to
            // the shared ConsentLogListener, which only logs errors.
            default:
                FragmentActivity activity = fragment.requireActivity();
                ConsentLogListener listener = ConsentLogListener.instance;
                UserMessagingPlatform.showPrivacyOptionsForm(activity, listener);
                break;
        }
    }

}
