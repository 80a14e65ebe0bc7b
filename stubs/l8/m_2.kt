// Adapter: obfuscated name l8.m_2 -> served com.google.android.material.transition.MaterialContainerTransform
// (material 1.4.0; a final class, so this set holds one and hands its settings on):
// b = drawingViewId, e = scrimColor, f = fadeMode.
package l8

import androidx.transition.TransitionSet
import com.google.android.material.transition.MaterialContainerTransform

class m_2 : TransitionSet() {
    val transform = MaterialContainerTransform()

    init {
        addTransition(transform)
    }

    var b: Int
        get() = transform.drawingViewId
        set(value) {
            transform.drawingViewId = value
        }

    var e: Int
        get() = transform.scrimColor
        set(value) {
            transform.scrimColor = value
        }

    var f: Int
        get() = transform.fadeMode
        set(value) {
            transform.fadeMode = value
        }
}
