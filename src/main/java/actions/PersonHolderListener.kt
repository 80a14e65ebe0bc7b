package actions

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.persons.PersonsAdapter

/**
 * Click listener of a persons grid card (an R8-merged "target + kind" class). Kind
 * [KIND_OPEN_PERSON] (3): the card at the holder's current position opens the person screen,
 * its root layout being the shared element.
 */
class PersonHolderListener(
    private val adapter: PersonsAdapter,
    private val holder: PersonsAdapter.PersonViewHolder,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            KIND_OPEN_PERSON -> {
                // The position is read at tap time, so a moved row reports the person shown now.
                val position = holder.bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return
                adapter.onPersonViewClick(adapter.persons[position], holder.binding.rootLayout)
            }
            else -> throw IllegalStateException("PersonHolderListener kind $kind is not wired")
        }
    }

    companion object {
        const val KIND_OPEN_PERSON = 3
    }
}
