package descriptors

/**
 * A TypeHolder subtype with no added members; createScope returns it and isSealed takes it.
 */
interface TypeSetView : TypeHolder
