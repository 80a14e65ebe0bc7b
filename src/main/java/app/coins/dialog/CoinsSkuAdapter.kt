/*
 * RecyclerView adapter over SKU details. Each view holder wraps an inflated PlaceholderBinding and
 * builds a SkuClickListener from the adapter, itself and 0.
 */
package app.coins.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.PlaceholderBinding
import com.android.billingclient.api.SkuDetails

class CoinsSkuAdapter(val onSkuClick: (SkuDetails) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items: List<SkuDetails> = emptyList()

    /**
     * Declared inner so it can pass this@CoinsSkuAdapter to SkuClickListener.
     */
    inner class SkuViewHolder(binding: PlaceholderBinding) : RecyclerView.ViewHolder(binding.rootLayout) {
        val clickListener = SkuClickListener(this@CoinsSkuAdapter, this, 0)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as SkuViewHolder
        items[position]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The expression 0 != 0 is false, so the view is not attached to the parent here and
        // RecyclerView adds it itself.
        val binding = PlaceholderBinding.inflate(LayoutInflater.from(parent.context),parent, 0 != 0)
        return SkuViewHolder(binding = binding)
    }

    override fun getItemCount(): Int = 0

}
