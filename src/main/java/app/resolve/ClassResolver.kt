/*
 * Resolves a Java class model to its class descriptor. A top-level class is looked up by simple
 * name in the Java scope of its parent package. A nested class first resolves its outer class
 * recursively, then searches that descriptor's inner-classes scope.
 */
package app.resolve

import descriptors.ClassDescriptor
import enhancement.Enhancer
import finder.JavaClassFinder
import fragment.PackageFragment
import lookup.LookupLocation
import structure.JavaClass
import utils.wrapInList

class ClassResolver(
	val javaClassFinder: JavaClassFinder
) {
	val enhancer = Enhancer

	fun resolveClass(javaClass: JavaClass): ClassDescriptor? {
		val fqName = javaClass.getFqName()
		if (fqName != null) {
			// The origin is queried, but its value takes no part in resolution.
			javaClass.getOrigin()
		}
		val outerClass = javaClass.getOuterClass()
		if (outerClass == null) {
			// A top-level class with no fully qualified name cannot be located, so it resolves to
			// null.
			if (fqName == null) return null
			val packageFragment = javaClassFinder
				.findPackage(fqName.parent())
				.wrapInList()
				.firstOrNull() as PackageFragment?
			return packageFragment?.scope?.javaScope?.findJavaClass(javaClass.getName(), javaClass)
		} else {
			// A failure anywhere up the outer chain makes the whole result null.
			val outerClassDescriptor = resolveClass(outerClass) ?: return null
			val scope = outerClassDescriptor.getInnerClassesScope()
			val descriptor = scope.findClassifier(javaClass.getName(), LookupLocation.FROM_JAVA_LOADER)
			// Any classifier found that is not a ClassDescriptor also yields null.
			return if (descriptor is ClassDescriptor) descriptor else null
		}
	}

}
