package app.call

import android.graphics.drawable.Drawable
import com.solterex.cam.features.call.presentation.inc.IncFragment

class LoadCallerPhotoTask(
    private val fragment: IncFragment
) {
    suspend fun run() {
        // A missing asset or a failure while showing it is silently ignored.
        runCatching {
            // The asset path is alts/<photo>.png; a null drawable throws at !!, which runCatching
            // absorbs.
            val drawable = Drawable.createFromStream(fragment.resources?.assets?.open("alts/" + fragment.args.user.photo + ".png"), null)!!
            fragment.setCallerPhoto(drawable)
        }
    }
}
