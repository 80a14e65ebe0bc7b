package descriptors

/**
 * An ArrayList of ClassifierRef that also serves as a ParameterList; capacity presizes storage,
 * and the list starts empty.
 */
class FilteredTypeList(capacity: Int) : ArrayList<ClassifierRef>(capacity), ParameterList
