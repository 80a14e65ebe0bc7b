/*
 * Parses the region.json asset with Gson into Regions and stores its items on the view model.
 */
package app.main

import android.content.Context
import com.google.gson.Gson
import com.solterex.cam.core.data.models.Regions

class LoadCountriesTask(
    private val context: Context,
    private val viewModel: MainViewModel
) {
    suspend fun run() {
        val gson = Gson()
        val json = context.assets.open("region.json")
            .bufferedReader().use { it.readText() }
        val regions = gson.fromJson(json, Regions::class.java)
        viewModel.regions = regions.items
    }
}
