/*
 * On any editor action of the region field, passes the typed text to selectRegion and hides the
 * soft keyboard.
 */
package filterdialog;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.solterex.cam.features.search.presentation.filter.FilterDialog;

/**
 * The filter dialog's region field: the typed name becomes the search's region (a name that is no region gives
 * World Wide) and the keyboard closes.
 */
public final class RegionEditorActionListener implements TextView.OnEditorActionListener {
    public final FilterDialog dialog;

    public RegionEditorActionListener(FilterDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // The action id is not checked, so every editor action submits the current text, even when
        // it is empty.
        dialog.mainViewModel.selectRegion(view.getText().toString());
        InputMethodManager imm =
                (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        // Returning false leaves the action unconsumed, so the field's default handling still runs
        // afterwards.
        return false;
    }
}
