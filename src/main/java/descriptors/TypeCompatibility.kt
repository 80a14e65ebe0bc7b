package descriptors

/**
 * A single two-holder compatibility check, which DescriptorRegistry inherits.
 */
interface TypeCompatibility {
  fun isCompatible(value1: TypeHolder, value2: TypeHolder): Boolean
}
