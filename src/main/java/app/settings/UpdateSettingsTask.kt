/*
 * Runs the settings coins refresh as a suspend function value: each invoke builds a fresh
 * SettingsUpdateCoinsJob for the view model and waits for its run to finish.
 */
package app.settings

import com.solterex.cam.core.presentation.settings.SettingsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The coins refresh (SettingsUpdateCoinsJob) as the coroutine block the settings observer launches from Java
 * after a coins purchase ("update" result); the continuation argument of the Java form is unused.
 */
class UpdateSettingsTask(
    private val viewModel: SettingsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is ignored, and an exception from run reaches whoever launched this
     * block.
     */
    override suspend fun invoke(scope: CoroutineScope) = SettingsUpdateCoinsJob(viewModel).run()
}
