// Stand-in for kotlin-reflect's LazyJavaPackageFragment as used by the copied app/resolve code: its scope's Java scope
// finds a class by name.
package fragment

import descriptors.ClassDescriptor
import names.Name
import structure.JavaClass

interface PackageFragment {
    val scope: Scope?

    interface Scope {
        val javaScope: JavaScope?
    }

    interface JavaScope {
        fun findJavaClass(name: Name, javaClass: JavaClass): ClassDescriptor?
    }
}
