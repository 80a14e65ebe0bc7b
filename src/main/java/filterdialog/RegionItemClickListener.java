/*
 * Turns a tapped suggestion into the search region: the adapter's item at the tapped position is
 * converted to text and passed to selectRegion.
 */
package filterdialog;

import android.view.View;
import android.widget.AdapterView;

import com.solterex.cam.features.search.presentation.filter.FilterDialog;

/**
 * The filter dialog's region suggestions: the picked region becomes the search's region.
 */
public final class RegionItemClickListener implements AdapterView.OnItemClickListener {
    public final FilterDialog dialog;

    public RegionItemClickListener(FilterDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object item = parent.getItemAtPosition(position);
        // String.valueOf gives the text "null" for a null item instead of throwing.
        dialog.mainViewModel.selectRegion(String.valueOf(item));
    }
}
