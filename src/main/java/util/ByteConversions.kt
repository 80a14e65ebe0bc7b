/*
 * Reads a whole InputStream into a byte array and closes the stream.
 */
package util

import java.io.InputStream

object ByteConversions {
    /** Reads the stream to its end. */
    fun toByteArray(stream: InputStream): ByteArray = stream.use { it.readBytes() }
}
