/*
 * A navigation direction that carries one string to the info screen through the action's arguments
 * bundle.
 */
package app.search2

import android.os.Bundle
import androidx.navigation.NavDirections
import com.solterex.cam.R

/**
 * From the search screen to the info screen that shows [link] (the hub config says the service is available
 * elsewhere: AvailableFunctions.available == 1).
 */
data class NavigationAction(val link: String) : NavDirections {
    override val actionId: Int = R.id.action_mainScreenFragment_to_infoFragment

    /**
     * A new Bundle is built on every read, and the destination must read the value under the key
     * "link".
     */
    override val arguments: Bundle
        get() = Bundle().apply { putString("link", link) }
}
