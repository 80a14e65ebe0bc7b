/*
 * Invoking it returns the repository's getStories result, the persons with stories.
 */
package usecases

import app.stories.data.StoriesRepository

/** The persons whose stories can be watched. */
class GetPersonsUseCase(private val repository: StoriesRepository) {
    suspend operator fun invoke() = repository.getStories()
}
