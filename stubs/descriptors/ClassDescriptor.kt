// Stand-in for kotlin-reflect's ClassDescriptor as used by the copied app/resolve code (not served under this name):
// only the inner-classes scope is called.
package descriptors

interface ClassDescriptor {
    fun getInnerClassesScope(): ClassifierScope
}
