/*
 * Exception with a fixed message, signalling that a photo was not added.
 */
package app.errors

class PhotoNotAddedException : Exception("Photo was not added!")
