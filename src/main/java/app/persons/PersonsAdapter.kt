/*
 * Shows people in a RecyclerView, binding each row's name, age, city, first photo, online
 * indicator and a badge. The badge is hidden when a chat already exists with that person. Each
 * bind attaches fresh click listeners for the person area, badge and action button. The root-view
 * listener is created once per holder and reused across binds. Callbacks reach the host through
 * constructor lambdas and the assignable onPersonSelected and onLikeRequest fields.
 */
package app.persons

import app.ui.listeners.PersonActionListener
import actions.PersonHolderListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.PersonItemBinding
import com.bumptech.glide.Glide
import com.solterex.cam.R
import com.solterex.cam.features.chat.domain.models.ChatIn
import com.solterex.cam.features.stories.domain.models.Person
import ui.handlers.CheckableClickListener
import chat.person.ui.PersonClickListener

class PersonsAdapter(
    val onPersonViewClick: (Person, View) -> Unit,
    val onBlockRequest: (Int) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the rows to show. Positions passed to onBindViewHolder index into this list.
     */
    var persons = listOf<Person>()

    @JvmField var onPersonSelected: (Person) -> Unit = EmptyPersonAction
    /**
     * The second argument is a () -> Unit callback. HidePersonBadgeAction matches that type.
     */
    @JvmField var onLikeRequest: (Person, () -> Unit) -> Unit = EmptyPersonCallbackAction

    /**
     * Read on every bind to decide badge visibility. Assigning it does not refresh rows that are
     * already bound.
     */
    var chats = listOf<ChatIn>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Inflates with the parent but attachToRoot false, so layout params come from the
        // RecyclerView while the RecyclerView itself attaches the view.
        return PersonViewHolder(PersonItemBinding.inflate(layoutInflater, parent, false), this)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as PersonViewHolder

        val person = this.persons[position]

        // Gives each row a unique transition name per id, for example id 42 becomes "person_42".
        ViewCompat.setTransitionName(viewHolder.binding.rootLayout, "person_${person.id}")

        // Scans every chat on each bind. A person whose id matches any chat's chatBuddy.id has the
        // badge hidden.
        viewHolder.binding.badgeText
            .visibility = if (chats.any { it.chatBuddy.id == person.id }) {
            View.GONE
        } else {
            View.VISIBLE
        }

        viewHolder.binding.nameText.text = person.name
        viewHolder.binding.ageText.text = person.age.toString()
        viewHolder.binding.personArea.setOnClickListener(
            PersonClickListener(this, person, 1)
        )

        viewHolder.binding.badgeText.setOnClickListener(
            CheckableClickListener(
                this,
                person,
                viewHolder
            )
        )

        viewHolder.binding.statusIndicator.backgroundTintList = run {
            // Only the exact string "online" gets the online tint. Any other value, including
            // "Online" or an empty string, gets white.
            if (person.status != "online") {
                ContextCompat.getColorStateList(viewHolder.binding.rootLayout.context, R.color.white)
            } else {
                ContextCompat.getColorStateList(viewHolder.binding.rootLayout.context, R.color.online)
            }
        }

        viewHolder.binding.cityText.text = person.city

        // An empty pictures list gives null here, and null is passed to Glide as the model.
        val picture = person.pictures.firstOrNull()

        Glide.with(viewHolder.binding.rootLayout)
            .load(picture?.picture)
            .into(viewHolder.binding.photoImage)

        viewHolder.binding.actionButton.setOnClickListener(
            PersonActionListener(this, person, 7)
        )

        // Reuses the listener built in PersonViewHolder instead of creating one per bind.
        viewHolder.binding.rootLayout.setOnClickListener(viewHolder.clickListener)
    }

    override fun getItemCount(): Int = persons.size

    /**
     * No-op default, so onPersonSelected can be invoked before the host assigns a handler.
     */
    object EmptyPersonAction : (Person) -> Unit {
        override fun invoke(p1: Person) {
            return
        }
    }

    /**
     * No-op default for onLikeRequest. It never calls the callback it receives.
     */
    object EmptyPersonCallbackAction : (Person, () -> Unit) -> Unit {
        override fun invoke(p1: Person, p2: () -> Unit) {
            return
        }
    }

    class PersonViewHolder(val binding: PersonItemBinding, adapter: PersonsAdapter) :
        RecyclerView.ViewHolder(binding.rootLayout) {

        /**
         * Built once, when the holder is created, with a reference to this holder and the adapter.
         */
        val clickListener = PersonHolderListener(adapter, this, 3)

        companion object {
            /** The grid's single view type (read by the like-badge listener). */
            const val VIEW_TYPE = 0
        }
    }
}
