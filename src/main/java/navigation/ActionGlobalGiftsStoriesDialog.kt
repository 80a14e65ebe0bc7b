/*
 * Builds the two NavDirections that open the gifts-stories dialog, one for each global action id.
 * Both fill their Bundle through giftsStoriesArguments, so they carry identical keys and differ
 * only in actionId.
 */
package navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.solterex.cam.R

/**
 * Global action to the gifts-stories dialog (send a gift to a person): args "person_id" and
 * "person_name", the keys GiftsStoriesDialogArgs reads.
 */
data class ActionGlobalGiftsStoriesDialog(
    val personId: Int,
    val personName: String
) : NavDirections {
    override val actionId: Int = R.id.action_global_gifts_stories_dialog

    /**
     * arguments is built fresh on every read, so changes made to a returned Bundle do not carry
     * over.
     */
    override val arguments: Bundle
        get() = giftsStoriesArguments(personId, personName)
}

/**
 * The same dialog through the second global action (the graph's other copy of it), which the
 * person chat tries when the first action can't be taken from the current destination.
 */
data class ActionGlobalGiftsStoriesDialog3(
    val personId: Int,
    val personName: String
) : NavDirections {
    override val actionId: Int = R.id.action_global_gifts_stories_dialog3

    override val arguments: Bundle
        get() = giftsStoriesArguments(personId, personName)
}

private fun giftsStoriesArguments(personId: Int, personName: String): Bundle =
    Bundle().apply {
        putInt("person_id", personId)
        putString("person_name", personName)
    }
