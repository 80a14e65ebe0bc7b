/*
 * Persists user account data in the user_data table through Room and rebuilds UserInfo objects
 * from it. Writes (insert, update, deleteAll) are suspending calls run as Room transactions. Reads
 * come either as a Flow from getUser, which re-queries when the table changes, or as a one-shot
 * suspending fetchUser. The insert and update adapters bind the same eleven columns in the same
 * order, and both read paths map them back the same way, so a column change must be made in all
 * four places. Gender is stored as the text MALE or FEMALE through the two static converters, and
 * Opentok is flattened into three nullable columns.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solterex.cam.core.data.models.Opentok;

import app.data.user.UserInfo;
import common.Gender;

import java.util.Objects;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class UserDataDaoImpl implements UserDataDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter insertionAdapter;
    public final EntityDeletionOrUpdateAdapter updateAdapter;
    /**
     * Shared delete-all statement, borrowed for each deleteAll call and handed back afterwards.
     */
    public final UserDataDeleteAllStatement deleteAllStatement;

    public UserDataDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        // Binding order must match the column list in the query: placeholder n takes the n-th
        // column, from userId at 1 to opentokSessionId at 11.
        this.insertionAdapter = new EntityInsertionAdapter<UserInfo>(roomDatabase) {
            @Override
            public String createQuery() {
                // With OR ABORT, any constraint conflict makes the statement throw. The
                // transaction in insert is then never marked successful, so nothing is written.
                return "INSERT OR ABORT INTO `user_data` (`userId`,`username`,`coins`,`gender`,`avatar`,`apiToken`,`pushToken`,`subscriptionActivated`,`opentokToken`,`opentokApiKey`,`opentokSessionId`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, UserInfo userInfo) {
                // Nullable strings are bound as SQL NULL instead of passing null to bindString.
                if (userInfo.userId == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, userInfo.userId);
                }
                if (userInfo.username == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, userInfo.username);
                }
                // coins is a primitive, so it is always bound and never stored as NULL.
                supportSQLiteStatement.bindLong(3, userInfo.coins);
                Gender gender = userInfo.gender;
                if (gender == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    // Stored as text: Gender.FEMALE becomes "FEMALE" here and reads back through
                    // genderFromString as Gender.FEMALE.
                    supportSQLiteStatement.bindString(4, genderToString(UserDataDaoImpl.this, gender));
                }
                if (userInfo.avatar == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, userInfo.avatar);
                }
                if (userInfo.apiToken == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, userInfo.apiToken);
                }
                if (userInfo.pushToken == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, userInfo.pushToken);
                }
                // Booleans are stored as 1 or 0; the read paths treat any non-zero value as true.
                supportSQLiteStatement.bindLong(8, userInfo.subscriptionActivated ? 1 : 0);
                Opentok opentok = userInfo.opentok;
                // A null Opentok is stored as three NULL columns, and on reading three NULLs yield
                // a null Opentok. An Opentok whose three fields are all null therefore also comes
                // back as null rather than as an empty object.
                if (opentok != null) {
                    if (opentok.getOpentokToken() == null) {
                        supportSQLiteStatement.bindNull(9);
                    } else {
                        supportSQLiteStatement.bindString(9, opentok.getOpentokToken());
                    }
                    if (opentok.getOpentokApiKey() == null) {
                        supportSQLiteStatement.bindNull(10);
                    } else {
                        supportSQLiteStatement.bindString(10, opentok.getOpentokApiKey());
                    }
                    if (opentok.getOpentokSessionId() == null) {
                        supportSQLiteStatement.bindNull(11);
                    } else {
                        supportSQLiteStatement.bindString(11, opentok.getOpentokSessionId());
                    }
                } else {
                    supportSQLiteStatement.bindNull(9);
                    supportSQLiteStatement.bindNull(10);
                    supportSQLiteStatement.bindNull(11);
                }
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<UserInfo>(roomDatabase) {
            @Override
            public String createQuery() {
                // The row is found by its current userId, and userId is rewritten with that same
                // value, so an update cannot change a user's id. If no row matches, no row changes
                // and no error is raised.
                return "UPDATE OR ABORT `user_data` SET `userId` = ?,`username` = ?,`coins` = ?,`gender` = ?,`avatar` = ?,`apiToken` = ?,`pushToken` = ?,`subscriptionActivated` = ?,`opentokToken` = ?,`opentokApiKey` = ?,`opentokSessionId` = ? WHERE `userId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, UserInfo userInfo) {
                if (userInfo.userId == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, userInfo.userId);
                }
                if (userInfo.username == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, userInfo.username);
                }
                supportSQLiteStatement.bindLong(3, userInfo.coins);
                Gender gender = userInfo.gender;
                if (gender == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, genderToString(UserDataDaoImpl.this, gender));
                }
                if (userInfo.avatar == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, userInfo.avatar);
                }
                if (userInfo.apiToken == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, userInfo.apiToken);
                }
                if (userInfo.pushToken == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, userInfo.pushToken);
                }
                supportSQLiteStatement.bindLong(8, userInfo.subscriptionActivated ? 1 : 0);
                Opentok opentok = userInfo.opentok;
                if (opentok != null) {
                    if (opentok.getOpentokToken() == null) {
                        supportSQLiteStatement.bindNull(9);
                    } else {
                        supportSQLiteStatement.bindString(9, opentok.getOpentokToken());
                    }
                    if (opentok.getOpentokApiKey() == null) {
                        supportSQLiteStatement.bindNull(10);
                    } else {
                        supportSQLiteStatement.bindString(10, opentok.getOpentokApiKey());
                    }
                    if (opentok.getOpentokSessionId() == null) {
                        supportSQLiteStatement.bindNull(11);
                    } else {
                        supportSQLiteStatement.bindString(11, opentok.getOpentokSessionId());
                    }
                } else {
                    supportSQLiteStatement.bindNull(9);
                    supportSQLiteStatement.bindNull(10);
                    supportSQLiteStatement.bindNull(11);
                }
                // Key for the WHERE clause
                if (userInfo.userId == null) {
                    // With a null userId the clause becomes userId = NULL, which is never true in
                    // SQL, so the update touches no row.
                    supportSQLiteStatement.bindNull(12);
                } else {
                    supportSQLiteStatement.bindString(12, userInfo.userId);
                }
            }
        };
        this.deleteAllStatement = new UserDataDeleteAllStatement(roomDatabase);
    }

    /**
     * Maps by ordinal, so it depends on Gender declaring MALE first and FEMALE second: reordering
     * the constants swaps the stored text, and any ordinal past 1 throws IllegalArgumentException.
     * The dao argument is only null-checked, and a null gender gives null.
     */
    public static String genderToString(UserDataDaoImpl dao, Gender gender) {
        Objects.requireNonNull(dao);
        if (gender == null) {
            return null;
        }
        int ordinal = gender.ordinal();
        if (ordinal == 0) {
            return "MALE";
        }
        if (ordinal == 1) {
            return "FEMALE";
        }
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + gender);
    }

    /**
     * Inverse of genderToString, matched by exact, case-sensitive text. null gives null, "MALE"
     * and "FEMALE" give their constants, and anything else, such as "male", throws
     * IllegalArgumentException, which fails the whole read of the user row.
     */
    public static Gender genderFromString(UserDataDaoImpl dao, String str) {
        Objects.requireNonNull(dao);
        if (str == null) {
            return null;
        }
        if (str.equals("MALE")) {
            return Gender.MALE;
        }
        if (str.equals("FEMALE")) {
            return Gender.FEMALE;
        }
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + str);
    }

    /**
     * Suspends until the row is written; the transaction commits only if the adapter's insert
     * returns without throwing.
     */
    @Override
    public Object insert(final UserInfo userInfo, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    insertionAdapter.insert(userInfo);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object update(final UserInfo userInfo, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    // handle runs the UPDATE for this one entity; a missing row is not an error
                    // and leaves the table unchanged.
                    updateAdapter.handle(userInfo);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The statement is taken before the transaction and handed back in finally after
                // endTransaction, so it is returned even when the delete fails.
                SupportSQLiteStatement acquire = deleteAllStatement.acquire();
                database.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    deleteAllStatement.release(acquire);
                }
            }
        }, continuation);
    }

    /**
     * Emits the first row mapped to UserInfo, or null when the table is empty. It emits again
     * whenever Room reports user_data as changed.
     */
    @Override
    public Flow<UserInfo> getUser() {
        // Without ORDER BY, LIMIT 1 returns whichever row SQLite yields first if the table ever
        // holds more than one.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM user_data LIMIT 1", 0);
        // false means the callable is not wrapped in a transaction; the array names the table
        // whose changes trigger a new emission.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"user_data"}, new Callable<UserInfo>() {
            @Override
            public UserInfo call() throws Exception {
                Cursor query = DBUtil.query(database, acquire, false, null);
                try {
                    // Columns are looked up by name, so a missing column throws here instead of
                    // being misread; fetchUser repeats these same lookups and mapping.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "userId");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "username");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "coins");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "gender");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "avatar");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "apiToken");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "pushToken");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "subscriptionActivated");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "opentokToken");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "opentokApiKey");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "opentokSessionId");
                    UserInfo userInfo = null;
                    // Only the first row is read; an empty cursor leaves userInfo null.
                    if (query.moveToFirst()) {
                        String userId = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                        String username = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                        int coins = query.getInt(columnIndexOrThrow3);
                        // The gender column is read without an isNull check, so a null value
                        // relies on genderFromString returning null, while unknown text throws.
                        Gender gender = genderFromString(UserDataDaoImpl.this, query.getString(columnIndexOrThrow4));
                        String avatar = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                        String apiToken = query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6);
                        String pushToken = query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7);
                        boolean subscriptionActivated = query.getInt(columnIndexOrThrow8) != 0;
                        // Opentok is only created when at least one of its columns is set
                        Opentok opentok = query.isNull(columnIndexOrThrow9) && query.isNull(columnIndexOrThrow10) && query.isNull(columnIndexOrThrow11) ? null : new Opentok(query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9), query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10), query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11));
                        // The constructor takes opentok before pushToken and
                        // subscriptionActivated, so its arguments do not follow the table's column
                        // order.
                        userInfo = new UserInfo(userId, username, coins, gender, avatar, apiToken, opentok, pushToken, subscriptionActivated);
                    }
                    return userInfo;
                } finally {
                    query.close();
                }
            }

            // The query object is shared by every run of the Flow's callable, so it is released
            // only when the callable is finalized, not in the finally block.
            @Override
            public void finalize() {
                acquire.release();
            }
        });
    }

    /**
     * One-shot read with the same mapping as getUser: suspends and returns the first row, or null
     * for an empty table.
     */
    @Override
    public Object fetchUser(Continuation<? super UserInfo> continuation) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM user_data LIMIT 1", 0);
        // The cancellation signal lets the query be interrupted when the calling coroutine is
        // cancelled.
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<UserInfo>() {
            @Override
            public UserInfo call() throws Exception {
                Cursor query = DBUtil.query(database, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "userId");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "username");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "coins");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "gender");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "avatar");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "apiToken");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "pushToken");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "subscriptionActivated");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "opentokToken");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "opentokApiKey");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "opentokSessionId");
                    UserInfo userInfo = null;
                    if (query.moveToFirst()) {
                        String userId = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                        String username = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                        int coins = query.getInt(columnIndexOrThrow3);
                        Gender gender = genderFromString(UserDataDaoImpl.this, query.getString(columnIndexOrThrow4));
                        String avatar = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                        String apiToken = query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6);
                        String pushToken = query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7);
                        boolean subscriptionActivated = query.getInt(columnIndexOrThrow8) != 0;
                        // Opentok is only created when at least one of its columns is set
                        Opentok opentok = query.isNull(columnIndexOrThrow9) && query.isNull(columnIndexOrThrow10) && query.isNull(columnIndexOrThrow11) ? null : new Opentok(query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9), query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10), query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11));
                        userInfo = new UserInfo(userId, username, coins, gender, avatar, apiToken, opentok, pushToken, subscriptionActivated);
                    }
                    return userInfo;
                } finally {
                    query.close();
                    // Unlike getUser, this query runs only once, so it is released right after the
                    // cursor closes.
                    acquire.release();
                }
            }
        }, continuation);
    }
}
