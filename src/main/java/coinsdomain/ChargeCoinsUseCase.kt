/*
 * Invoking it with an amount calls the repository's replenishCoins and returns that Value
 * unchanged.
 */
package coinsdomain

import app.coins.CoinsRepository

/** Charges coins to the user's account on the server. */
class ChargeCoinsUseCase(private val repository: CoinsRepository) {
    suspend operator fun invoke(amount: Int) = repository.replenishCoins(amount)
}
