/*
 * Lets a type expose one read-only text string.
 */
package chat

interface TextProvider {
    val text: String
}
