/*
 * Invoking this hides the badge text of one person row.
 */
package app.persons

import android.view.View

class HidePersonBadgeAction(private val holder: PersonsAdapter.PersonViewHolder) : (() -> Unit) {

    override fun invoke() {
        holder.binding.badgeText.visibility = View.GONE
    }
}
