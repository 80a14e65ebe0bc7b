/*
 * Shows gifts in a RecyclerView list, one row per gift, sorted by ascending price. submitGifts or
 * submitData replaces the list and sends DiffUtil updates to the adapter. onBindViewHolder fills
 * each row with the gift's name, formatted price and picture, and marks the row whose layout
 * position equals selectedPosition. Each gift icon gets its own click listener, built from the
 * adapter, gift and holder. GiftViewHolder, GiftDiffCallback and GiftPriceComparator are nested
 * helpers, used only by this adapter.
 */
package app.gifts2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemRowBinding
import coil.load
import com.solterex.cam.R
import com.solterex.cam.features.gifts.data.remote.response.AvailableGiftsResponse
import com.solterex.cam.features.gifts.domain.models.Gift
import common.Value
import ui.handlers.DatePickerClickListener

class GiftsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  /**
   * Holds the list that is currently displayed. Only submitGifts replaces it, always with a sorted
   * copy.
   */
  var gifts: List<Gift> = emptyList()

  /**
   * Compared with each holder's layoutPosition at bind time. The default 0 marks the first gift,
   * and NO_POSITION marks none. A change shows on screen only after the affected rows are bound
   * again.
   */
  @JvmField
  var selectedPosition = 0

  /**
   * Defaults to a no-op, so it can be invoked before any handler is assigned.
   */
  @JvmField
  var onGiftClick: (Gift) -> Unit = EmptyGiftAction

  fun submitGifts(gifts: List<Gift>) {
    // Stored in ascending price order, so positions in onBindViewHolder follow price order; the
    // diff is taken against that order and dispatched once the list is replaced.
    val sorted = gifts.sortedWith(GiftPriceComparator())
    val callback = GiftDiffCallback(this.gifts, sorted)
    val result = DiffUtil.calculateDiff(callback)

    this.gifts = sorted
    result.dispatchUpdatesTo(this)
  }

  /** The loaded gifts (the gifts sheet's form); a failed load leaves the list as it is. */
  fun submitData(lifecycle: Lifecycle, value: Value<AvailableGiftsResponse>) {
    value.value?.let { submitGifts(it.results) }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val layoutInflater = LayoutInflater.from(parent.context)
    return GiftViewHolder(ItemRowBinding.inflate(layoutInflater))
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // The cast holds because onCreateViewHolder only ever creates GiftViewHolder.
    val viewHolder = holder as GiftViewHolder

    val gift = gifts[position]

    if (selectedPosition == RecyclerView.NO_POSITION) {
      viewHolder.binding.iconImage.isSelected = false
    } else {
      viewHolder.binding.iconImage.isSelected = (selectedPosition == viewHolder.layoutPosition)
    }

    viewHolder.binding.subtitleText.text = gift.name
    viewHolder.binding.titleText.text = viewHolder.binding.rootLayout
      .context
      .getString(R.string.gift_price, gift.price)

    viewHolder.binding.iconImage
      .load(gift.picture)

    // A new listener is attached on every bind, so it always refers to the gift currently shown in
    // this holder.
    viewHolder.binding.iconImage.setOnClickListener(
      DatePickerClickListener(this, gift, viewHolder, 1)
    )
  }

  override fun getItemCount(): Int = gifts.size

  object EmptyGiftAction : (Gift) -> Unit {
    override fun invoke(p1: Gift) {
      return
    }
  }

  class GiftViewHolder(val binding: ItemRowBinding) :
    RecyclerView.ViewHolder(binding.rootLayout) {
    companion object {
      /** Read by the gift cell's click handler (Java form); the adapter has one view type. */
      @JvmField
      val VIEW_TYPE = 0
    }
  }

  class GiftDiffCallback(
    private val oldGifts: List<Gift>,
    private val newGifts: List<Gift>
  ) : DiffUtil.Callback() {

    override fun getOldListSize(): Int {
      return oldGifts.size
    }

    override fun getNewListSize(): Int {
      return newGifts.size
    }

    /**
     * Gifts are matched by price alone. If the old list has a 10-priced rose and the new list has
     * a 10-priced tulip, DiffUtil treats them as one item and rebinds it instead of removing and
     * inserting.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
      val oldGift = oldGifts[oldItemPosition]
      val newGift = newGifts[newItemPosition]

      return oldGift.price == newGift.price
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
      val oldGift = oldGifts[oldItemPosition]
      val newGift = newGifts[newItemPosition]

      // Relies on Gift's equals. A data class compares all of its constructor properties.
      return oldGift == newGift
    }

  }

  /**
   * Sorts by price in ascending order. sortedWith is stable, so gifts with equal prices keep their
   * input order.
   */
  class GiftPriceComparator : Comparator<Gift> {
    override fun compare(o1: Gift, o2: Gift): Int {
      return o1.price.compareTo(o2.price)
    }
  }
}
