package app.call

import android.graphics.drawable.Drawable
import com.solterex.cam.features.call.presentation.inc.IncFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class LoadCallerPhotoTask(
    private val fragment: IncFragment
) : suspend (CoroutineScope) -> Unit {
    /** The form IncFragment launches it in: (fragment, null continuation). */
    constructor(fragment: IncFragment, completion: Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // A missing asset or a failure while showing it is silently ignored.
        runCatching {
            // The asset path is alts/<photo>.png; a null drawable throws at !!, which runCatching
            // absorbs.
            val drawable = fragment.resources?.assets?.open("alts/" + fragment.args.user.photo + ".png")?.use { Drawable.createFromStream(it, null) }!!
            fragment.setCallerPhoto(drawable)
        }
    }
}
