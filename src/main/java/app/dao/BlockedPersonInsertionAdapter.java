/*
 * Writes one BlockedPerson as a row of blocked_persons by binding its id to the single
 * placeholder.
 */
package app.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solterex.cam.features.stories.domain.models.BlockedPerson;

public final class BlockedPersonInsertionAdapter extends EntityInsertionAdapter<BlockedPerson> {
    public BlockedPersonInsertionAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        // On a constraint conflict, OR REPLACE makes SQLite replace the existing row instead of
        // failing.
        return "INSERT OR REPLACE INTO `blocked_persons` (`id`) VALUES (?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, BlockedPerson entity) {
        statement.bindLong(1, entity.getId());
    }
}
