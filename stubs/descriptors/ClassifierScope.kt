// Stand-in for kotlin-reflect's MemberScope as returned by ClassDescriptor.getInnerClassesScope() in the copied
// app/resolve code: only findClassifier is called.
package descriptors

import lookup.LookupLocation
import names.Name

interface ClassifierScope {
    fun findClassifier(name: Name, location: LookupLocation): Any?
}
