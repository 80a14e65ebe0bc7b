package usecase

import app.stories.data.StoriesRepository

/** Follows a person; callers reach the repository itself. */
class FollowFriendUseCase(val repository: StoriesRepository)
