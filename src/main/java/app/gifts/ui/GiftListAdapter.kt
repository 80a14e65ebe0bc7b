/*
 * Shows received gifts as rows with the gift name, a localized "from" line with the sender's name,
 * and the gift picture loaded by Coil. The gifts list is a plain var with no setter logic, so
 * callers must assign it and then notify the adapter themselves. They can do that through
 * GiftDiffCallback, which lets DiffUtil compare an old and a new list.
 */
package app.gifts.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemRowBinding
import coil.load
import com.solterex.cam.R
import com.solterex.cam.features.gifts.domain.models.ReceivedGift

class GiftListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var gifts = emptyList<ReceivedGift>()

    inner class GiftViewHolder(val giftView: ItemRowBinding) : RecyclerView.ViewHolder(giftView.rootLayout)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = GiftViewHolder(ItemRowBinding.inflate(LayoutInflater.from(parent.context)))

    override fun getItemCount(): Int = gifts.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as GiftViewHolder).let {
            val gift = gifts[position]
            it.giftView.subtitleText.text = gift.gift.name
            // The sender's name fills the placeholder in the gift_from string resource.
            it.giftView.titleText.text = it.giftView.rootLayout.context.getString(R.string.gift_from, gift.sender.name)
            it.giftView.iconImage.load(gift.gift.picture)
        }
    }

    class GiftDiffCallback(val oldItems: List<ReceivedGift>, val newItems: List<ReceivedGift>) : DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldItems.size
        }

        override fun getNewListSize(): Int {
            return newItems.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldItems[oldItemPosition]
            val newItem = newItems[newItemPosition]
            // Identity depends only on the gift, so two entries with equal gifts from different
            // senders count as the same item.
            return oldItem.gift == newItem.gift
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldItems[oldItemPosition]
            val newItem = newItems[newItemPosition]
            // Whole-object equality, so a change in sender or any other field causes a rebind.
            return oldItem == newItem
        }
    }
}
