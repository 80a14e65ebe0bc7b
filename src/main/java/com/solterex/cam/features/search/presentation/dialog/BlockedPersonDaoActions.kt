/*
 * Adds or removes a blocked person locally. Each call starts its own IO coroutine and returns
 * before the database write finishes.
 */
package com.solterex.cam.features.search.presentation.dialog

import app.dao.BlockedPersonDao
import com.solterex.cam.features.stories.domain.models.BlockedPerson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/*
 * The block dialog's local block and unblock: Room refuses the main thread, so both run on IO.
 */

/** The person joins blocked_persons. */
fun BlockedPersonDao.blockUser(id: Int) {
    CoroutineScope(Dispatchers.IO).launch { insert(BlockedPerson(id)) }
}

/** The person leaves blocked_persons (the table is rewritten without them; the DAO has no single delete). */
fun BlockedPersonDao.unblockUser(id: Int) {
    CoroutineScope(Dispatchers.IO).launch {
        // Every row with this id is dropped. Removing an id that is not present just rewrites the
        // same rows.
        val others = getBlockedPersons().filter { it.id != id }
        deleteAll()
        others.forEach { insert(it) }
    }
}
