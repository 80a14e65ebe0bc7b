/*
 * Both methods make the same replenishCoins call with the amount and return its Value unchanged.
 */
package coinsdomain

import app.coins.CoinsRepository

/** Adds bought or earned coins to the user's account on the server. */
class CoinsApiService(private val repository: CoinsRepository) {
    suspend fun replenish(amount: Int) = repository.replenishCoins(amount)

    suspend fun addCoins(amount: Int) = repository.replenishCoins(amount)
}
