/*
 * Pops the back stack until the current destination can use the root graph's global actions, with
 * reaches deciding when to stop. reaches climbs the destination's parents until it meets the root
 * graph id. The loop also stops when there is no current destination or nothing is left to pop.
 */
package routing

import androidx.navigation.NavController
import androidx.navigation.NavDestination

/**
 * Readies [this] controller for a global action of [rootGraphId]: entries are popped until the
 * current destination lies in [rootGraphId], directly or through one of the nested [graphIds],
 * so the action is found from there.
 */
fun NavController.prepareNavigation(graphIds: IntArray, rootGraphId: Int) {
    while (true) {
        val destination = currentDestination ?: return
        if (destination.reaches(graphIds, rootGraphId)) return
        if (!popBackStack()) return
    }
}

/**
 * The starting destination may have any id, but every parent above it must be a listed nested
 * graph until rootGraphId is met. Example: a screen in graph 5 under root 1, with graphIds [5],
 * returns true; a screen in an unlisted graph 7 returns false, so the caller pops it.
 */
private fun NavDestination.reaches(graphIds: IntArray, rootGraphId: Int): Boolean {
    var node: NavDestination? = this
    while (node != null) {
        if (node.id == rootGraphId) return true
        // Only the root graph itself or one of the nested graphs lead up to it.
        if (node.id != id && node.id !in graphIds) return false
        node = node.parent
    }
    return false
}
