// Stand-in for kotlin-reflect's JavaClassFinder as used by the copied app/resolve code: only findPackage is called.
package finder

import fragment.PackageFragment
import names.FqName

interface JavaClassFinder {
    fun findPackage(fqName: FqName): PackageFragment?
}
