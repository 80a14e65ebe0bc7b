/*
 * Invoking it like a function fetches every gift from the repository.
 */
package td

import app.gifts.GiftsRepository

/** The catalogue of gifts that can be sent. */
class GetAllGiftsUseCase(private val repository: GiftsRepository) {
    suspend operator fun invoke() = repository.getAllGifts()
}
