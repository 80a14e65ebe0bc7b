package events

/** A billing failure: the billing response code and its debug message. */
data class CoinsEvent(val code: Int, val message: String)
