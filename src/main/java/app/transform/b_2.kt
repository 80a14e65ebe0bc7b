package app.transform

/** The circle-crop transformation under the obfuscated name IncFragment imports. */
typealias b_2 = CircleCropTransformation
