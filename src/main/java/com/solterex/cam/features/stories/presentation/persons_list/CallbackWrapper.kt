/*
 * Wraps a no-argument lambda as an object that runs it when invoked.
 */
package com.solterex.cam.features.stories.presentation.persons_list

class CallbackWrapper(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action()
    }
}
