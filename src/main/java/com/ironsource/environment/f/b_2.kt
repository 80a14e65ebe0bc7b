package com.ironsource.environment.f

import com.ironsource.mediationsdk.GlobalDataReader
import org.json.JSONObject

/**
 * a class that given a list of keys is able to load them to JSONObject using GlobalDataReader
 * @see GlobalDataReader
 */

class b_2 {
    val mTokenKeyList: Array<String> = a_2.a()
    private val mGlobalDataReader = GlobalDataReader()

    companion object {
        fun a(tokenData: JSONObject): JSONObject {
            // This changes and returns the same tokenData object. "md" is replaced only when the
            // call gives a non-null result.
            com.ironsource.environment.c.b_2.a(tokenData.optJSONObject("md"))?.let {
                tokenData.put("md", it)
            }
            return tokenData
        }
    }

    /**
     * the method that returns the data from the GlobalDataReader in JSONObject format
     * @return a JSONObject that contains the token data
     */
    fun a(): JSONObject {
        // This goes through the companion a(), so token data gets the same "md" handling.
        return a(GlobalDataReader.getDataByKeys(mTokenKeyList))
    }


}
