/*
 * Supplies the reusable SQL statement that removes every row from user_data, for the user data
 * DAO's deleteAll.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UserDataDeleteAllStatement extends SharedSQLiteStatement {
    public UserDataDeleteAllStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM user_data";
    }
}
