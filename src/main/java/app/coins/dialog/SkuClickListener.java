/*
 * Passes the tapped row's item to the adapter's click callback. The item is looked up by the
 * holder's position at click time, not at bind time.
 */
package app.coins.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Click on a row of the SKU list: hands the row's SkuDetails to the adapter's click action.
 */
public final class SkuClickListener implements View.OnClickListener {
    private final CoinsSkuAdapter adapter;
    private final RecyclerView.ViewHolder holder;
    private final int kind;

    public SkuClickListener(CoinsSkuAdapter adapter, RecyclerView.ViewHolder holder, int kind) {
        this.adapter = adapter;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        int position = holder.getAdapterPosition();
        // NO_POSITION (a row being removed or not yet laid out) and positions past the list's end
        // are ignored, so a stale tap cannot index out of bounds.
        if (position != RecyclerView.NO_POSITION && position < adapter.getItems().size()) {
            adapter.getOnSkuClick().invoke(adapter.getItems().get(position));
        }
    }
}
