/*
 * Fetches values for the keys in a_2().a from GlobalDataReader, then replaces the "md" object with
 * com.ironsource.environment.c.b_2.a's result whenever that result is non-null.
 */
package com.ironsource.environment.a

import com.ironsource.mediationsdk.GlobalDataReader
import org.json.JSONObject

class b_2 {
    val mAuctionKeyList = ArrayList(a_2().a)
    val mGlobalDataReader = GlobalDataReader()

    fun a(): JSONObject {
        val auctionData = mGlobalDataReader.getDataByKeys(mAuctionKeyList)
        val rawMetaData = auctionData.optJSONObject("md")

        com.ironsource.environment.c.b_2.a(rawMetaData)?.let {
            auctionData.put("md", it)
        }
        return auctionData
    }
}
