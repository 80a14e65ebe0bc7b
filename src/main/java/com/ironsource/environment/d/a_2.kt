package com.ironsource.environment.d

/**
 * a class that holds the token keys
 * if you want to add token keys make sure you add them to the list [a] of this class
 */

class a_2 {

    /**
     * A list that holds all the keys that are needed for the token
     */
    val a: MutableList<String> = mutableListOf("asid", "lat")
}
