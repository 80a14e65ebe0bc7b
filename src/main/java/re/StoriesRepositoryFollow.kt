package re

import app.stories.data.StoriesRepository

/** Follow under the name FollowFriendCoroutine calls: the repository's followFriend. */
suspend fun StoriesRepository.follow(friendId: Int) = followFriend(friendId)
