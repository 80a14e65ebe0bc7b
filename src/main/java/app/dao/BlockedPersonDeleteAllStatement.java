/*
 * Supplies the reusable SQL statement that removes every row from blocked_persons, used by the
 * blocked person DAO's deleteAll.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class BlockedPersonDeleteAllStatement extends SharedSQLiteStatement {
    public BlockedPersonDeleteAllStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM blocked_persons";
    }
}
