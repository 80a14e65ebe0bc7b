package app.transform

/** The blur transformation under the obfuscated name IncFragment imports. */
typealias a_2 = BlurTransformation
