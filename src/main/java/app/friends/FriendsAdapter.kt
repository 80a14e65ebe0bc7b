/*
 * Shows a list of Person records as friend rows in a RecyclerView, and passes a tapped row's
 * person to the constructor callback. onCreateViewHolder inflates a row and onBindViewHolder fills
 * it: name, an online tint, an optional city, the summary, the first photo, and optional height,
 * weight, education and sport chips. Each holder has one click listener. It reads people at the
 * holder's position when the tap happens, so people must still match what the list shows.
 */
package app.friends

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import coil.imageLoader
import coil.request.ImageRequest
import com.solterex.cam.R
import com.solterex.cam.features.stories.domain.models.Person
import app.ui.binding.ItemFriendBinding

class FriendsAdapter(private val onItemClick: (Person) -> Unit) :
    RecyclerView.Adapter<FriendsAdapter.FriendViewHolder>() {

    /**
     * Setting this list does not notify the adapter, so callers must signal the change themselves
     * to keep getItemCount and the bound rows in step.
     */
    var people: List<Person> = listOf()

    override fun onBindViewHolder(holder: FriendViewHolder, position: Int) {
        val person = people[position]
        holder.binding.apply {
            friendName.text = person.name
            // Only the exact string "online" gets the online tint; any other status, including
            // null, falls back to white.
            friendStatus.backgroundTintList = if (person.status == "online") {
                ContextCompat.getColorStateList(root.context, R.color.online)
            } else {
                ContextCompat.getColorStateList(root.context, R.color.white)
            }

            friendCity.text = person.city
            // A null city hides the view so the row leaves no empty gap.
            friendCity.visibility = if (person.city != null) View.VISIBLE else View.GONE

            friendSummary.text = person.summary

            // Only the first picture is used; with no pictures url is null and the request is
            // still enqueued with null data for this view.
            val url = person.pictures.firstOrNull()?.picture
            with(friendPhoto) {
                context.imageLoader.enqueue(
                    ImageRequest.Builder(context)
                        .data(url)
                        .target(this)
                        .build()
                )
            }

            // Text and icon are set only when height is present; otherwise the visibility step
            // below hides the chip, so leftover text in a reused row is never shown. toInt drops
            // any fraction, e.g. 182.7 shows "182".
            person.height?.let {
                itemFriendHeight.valueText.text = it.toInt().toString()
                itemFriendHeight.valueText.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(root.context, R.drawable.ic_heigth),
                    null, null, null
                )
            }

            itemFriendHeight.root.visibility = if (person.height != null) {
                View.VISIBLE
            } else {
                View.GONE
            }

            person.weight?.let {
                // The fraction is dropped the same way and a unit is added, e.g. 70.9 shows "70
                // kg".
                itemFriendWeight.valueText.text = "${it.toInt()} kg"
                itemFriendWeight.valueText.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(root.context, R.drawable.ic_weight),
                    null, null, null
                )
            }

            itemFriendWeight.root.visibility = if (person.weight != null) {
                View.VISIBLE
            } else {
                View.GONE
            }

            person.education?.let {
                itemFriendEducation.valueText.text = it
                itemFriendEducation.valueText.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(root.context, R.drawable.ic_education),
                    null, null, null
                )
            }

            itemFriendEducation.root.visibility = if (person.education != null) {
                View.VISIBLE
            } else {
                View.GONE
            }

            person.sport?.let {
                itemFriendSport.valueText.text = it
                itemFriendSport.valueText.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(root.context, R.drawable.ic_sport),
                    null, null, null
                )
            }

            itemFriendSport.root.visibility = if (person.sport == null) {
                View.GONE
            } else {
                View.VISIBLE
            }

            // The holder keeps a single listener instance, so every rebind attaches that same
            // object instead of creating a new one.
            root.setOnClickListener(holder.clickListener)
        }
    }

    /**
     * Passing parent with attach false gives the row the parent's layout params while RecyclerView
     * adds the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = FriendViewHolder(
        ItemFriendBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun getItemCount() = people.size

    /**
     * Declared inner so the listener can read the adapter's people list and onItemClick.
     */
    inner class FriendViewHolder(val binding: ItemFriendBinding) :
        RecyclerView.ViewHolder(binding.root) {

        val clickListener = View.OnClickListener {
            // The position is read when the tap happens, not when the row was bound, so the person
            // matches the row's current place in people.
            onItemClick(people[bindingAdapterPosition])
        }

    }
}
