package com.ironsource.environment.b

/**
 * a class that holds the auction keys
 * if you want to add auction keys make sure you add them to the list [a] of this class
 *
 */

class a_2 {

    /**
     * A list that holds all the keys that are needed for the auction
     */
    val a: List<String> = listOf("asid")
}
