/*
 * Passes whole ages on to the range slider as Floats.
 */
package com.solterex.cam.features.search.presentation.filter

import com.google.android.material.slider.RangeSlider

/** Sets the two thumbs of the age slider from whole ages (the filter keeps ages as Int, the slider Float). */
fun RangeSlider.setValues(from: Int, to: Int) {
    // Member overloads take precedence over extensions, so this does not recurse.
    setValues(from.toFloat(), to.toFloat())
}
