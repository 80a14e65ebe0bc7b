/*
 * Click listener for SettingsFragment chosen by action. Action 0 pops the navigation back stack,
 * and any other value opens the terms page URL in a viewing app.
 */
package app.settings;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.navigation.fragment.FragmentKt;

import com.solterex.cam.core.presentation.settings.SettingsFragment;

public final class SettingsClickListener implements View.OnClickListener{

    public final SettingsFragment fragment;
    public final int action;

    public SettingsClickListener(SettingsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {

        switch (action) {
            case 0:
                // popBackStack's boolean result is ignored, so a click with nothing to pop has no
                // further effect.
                FragmentKt.findNavController(fragment).popBackStack();
                break;
            default:
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/Terms.html"));
                fragment.startActivity(intent);
                break;
        }
    }

}
