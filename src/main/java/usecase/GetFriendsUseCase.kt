/*
 * Invoking it fetches the followed persons through the repository's getFriends.
 */
package usecase

import app.stories.data.StoriesRepository

/** The persons the user follows. */
class GetFriendsUseCase(private val repository: StoriesRepository) {
    suspend operator fun invoke() = repository.getFriends()
}
