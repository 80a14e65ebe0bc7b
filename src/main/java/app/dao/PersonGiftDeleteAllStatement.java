/*
 * Shared statement that deletes every persons_with_gifts row. The DAO acquires and releases it
 * around each use.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class PersonGiftDeleteAllStatement extends SharedSQLiteStatement {
    public PersonGiftDeleteAllStatement(RoomDatabase database) {
        super(database);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        return "DELETE FROM persons_with_gifts";
    }
}
