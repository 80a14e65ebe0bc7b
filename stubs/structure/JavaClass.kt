// Stand-in for kotlin-reflect's JavaClass (a Java class seen by the resolver) as used by the copied app/resolve code.
package structure

import names.FqName
import names.Name

interface JavaClass {
    fun getFqName(): FqName?

    fun getOrigin(): Any?

    fun getOuterClass(): JavaClass?

    fun getName(): Name
}
