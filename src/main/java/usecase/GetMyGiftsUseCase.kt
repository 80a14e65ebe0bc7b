/*
 * execute fetches the user's received gifts straight from the repository.
 */
package usecase

import app.gifts.GiftsRepository

/** The gifts the user has received. */
class GetMyGiftsUseCase(private val repository: GiftsRepository) {
    suspend fun execute() = repository.getMyGifts()
}
