/*
 * Builds the persons screen state. Three loads run at the same time as async children of the
 * caller's scope, and the blocked ids are then removed from both person lists. The result, or an
 * error, is written to the view model's uiState. The top-level updateLists supplies a fresh
 * coroutineScope, so the extension always has a scope that finishes with it.
 */
package app.persons

import com.solterex.cam.features.stories.domain.models.BlockedPerson
import com.solterex.cam.features.stories.domain.models.Person
import com.solterex.cam.features.stories.presentation.persons_list.PersonListViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import app.dao.BlockedPersonDao
import app.ui.decoration.FriendsState

// Loads persons, friends and blocked persons in parallel on the given scope,
// then removes blocked persons from both lists before publishing the state.
suspend fun PersonListViewModel.updateLists(scope: CoroutineScope) {
  // Each variable is written by exactly one async block and read only after awaitAll.
  var available = listOf<Person>()
  var friends = listOf<Person>()
  var blocked = listOf<BlockedPerson>()

  // An exception from any of the three loads is rethrown by awaitAll and handled in onFailure.
  runCatching {
    // The async results are Unit, so the loaded lists reach the code below only through the
    // captured variables.
    val persons = scope.async {
      // A null value leaves this list empty.
      storiesUseCase().value?.let { persons -> available = persons }
    }

    val friendsPersons = scope.async {
      friendsUseCase().value?.let { persons -> friends = persons }
    }

    val blockedPersons = scope.async {
      // The DAO's list is assigned as returned, without the null check the two use-case results
      // get.
      blocked = blockedPersonsDao.getBlockedPersons()
    }

    awaitAll(persons, friendsPersons, blockedPersons)

    // Each blocked entry rebuilds both lists. For example, 3 blocked entries mean 6 filter passes.
    blocked.forEach {
      // Matching is by id alone. With persons of id 1, 2 and 3, friends of id 2 and one blocked
      // entry of id 2, the state gets persons 1 and 3 and no friends.
      available = available.filterNot { person -> person.id == it.id }
      friends = friends.filterNot { person -> person.id == it.id }
    }

    uiState.value = FriendsState.LoadedState(
      persons = available,
      friends = friends
    )
  }.onFailure {
    // Rethrowing keeps the caller's cancellation propagating instead of turning it into an
    // ErrorState.
    if (it is CancellationException) throw it
    // Falls back to a fixed text when the exception has no message.
    uiState.value = FriendsState.ErrorState(it.message ?: "Unknown error")
  }
}

/**
 * The loader the persons list calls: runs the view model's [updateLists] on a scope of its own
 * that completes when all three loads are done.
 */
suspend fun updateLists(viewModel: PersonListViewModel) {
  coroutineScope { viewModel.updateLists(this) }
}
