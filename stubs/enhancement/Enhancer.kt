// Stand-in for kotlin-reflect's signature enhancement object, held by the copied app/resolve code but never called.
package enhancement

object Enhancer
