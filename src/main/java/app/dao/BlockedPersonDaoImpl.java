/*
 * Stores blocked person ids in the blocked_persons table through Room. insert and deleteAll are
 * suspending writes that Room runs inside a transaction, while getBlockedPersons is a blocking
 * read on the caller's thread. The two statement helpers are built from the same database. The
 * insertion adapter binds the id, and the delete-all statement is borrowed and returned around
 * each use. A row holds only an integer id, so reading rebuilds each BlockedPerson from that one
 * column.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solterex.cam.features.stories.domain.models.BlockedPerson;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class BlockedPersonDaoImpl implements BlockedPersonDao {
    public final RoomDatabase database;
    public final BlockedPersonInsertionAdapter insertionAdapter;
    public final BlockedPersonDeleteAllStatement deleteAllStatement;

    public BlockedPersonDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new BlockedPersonInsertionAdapter(roomDatabase);
        this.deleteAllStatement = new BlockedPersonDeleteAllStatement(roomDatabase);
    }


    @Override
    public Object insert(final BlockedPerson blockedPerson, Continuation<? super Unit> continuation) {
        // The true flag makes Room run the callable as a write transaction, and the result comes
        // back through the continuation rather than directly.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();

                try {
                    insertionAdapter.insert(blockedPerson);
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
                // The shared statement is acquired before the transaction and released in finally
                // after it ends, so it goes back to its owner even when the delete throws.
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

    @Override
    public List<BlockedPerson> getBlockedPersons() {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM blocked_persons", 0);
        // Fails fast if called inside a suspending transaction, since this read blocks the current
        // thread.
        this.database.assertNotSuspendingTransaction();
        final Cursor query = DBUtil.query(database, acquire, false, null);

        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            // Capacity comes from the row count; an empty table yields an empty list, not null.
            ArrayList<BlockedPerson> blockedPersonsList = new ArrayList<BlockedPerson>(query.getCount());
            while (query.moveToNext()) {
                int person = query.getInt(columnIndexOrThrow);
                BlockedPerson blockedPerson = new BlockedPerson(person);
                blockedPersonsList.add(blockedPerson);
            }
            return blockedPersonsList;
        } finally {
            query.close();
            acquire.release();
        }

    }

}
