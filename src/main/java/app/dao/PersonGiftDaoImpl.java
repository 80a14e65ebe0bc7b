/*
 * Room DAO for the persons_with_gifts table, whose rows hold only an id. insert and deleteAll are
 * suspend-style calls. Each hands a Callable to CoroutinesRoom.execute, which runs it on Room's
 * executor in a transaction and resumes the caller's continuation. getPersonsWithGifts returns a
 * Flow that runs the SELECT again whenever Room invalidates the table. The statement helpers are
 * created once in the constructor against the same database, and Room's shared-statement pooling
 * requires the acquire and release pairing seen in deleteAll.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import app.data.gifts.PersonWithGifts;

public final class PersonGiftDaoImpl implements PersonWithGiftsDao {
    public final RoomDatabase database;
    public final PersonGiftDeleteAllStatement deleteAllStatement;
    public final PersonGiftInsertAdapter insertAdapter;

    public PersonGiftDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.insertAdapter = new PersonGiftInsertAdapter(__db);
        new PersonGiftDeleteAdapter(__db);
        this.deleteAllStatement = new PersonGiftDeleteAllStatement(__db);
    }

    @Override // app.dao.PersonWithGiftsDao
    public Object insert(final PersonWithGifts personWithGifts, Continuation<? super Unit> $completion) {
        // The second argument, true, marks the call as transactional for Room's executor choice.
        // The explicit begin and end around the insert make the write atomic.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                PersonGiftDaoImpl.this.database.beginTransaction();
                try {
                    PersonGiftDaoImpl.this.insertAdapter.insert(personWithGifts);
                    PersonGiftDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // Runs even if the insert throws. Without setTransactionSuccessful the
                    // transaction is rolled back.
                    PersonGiftDaoImpl.this.database.endTransaction();
                }
            }
        }, $completion);
    }

    @Override // app.dao.PersonWithGiftsDao
    public Object deleteAll(Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                // The statement is taken from the shared pool before the transaction opens. The
                // finally block returns it to the pool after the transaction has ended.
                SupportSQLiteStatement __stmt = PersonGiftDaoImpl.this.deleteAllStatement.acquire();
                PersonGiftDaoImpl.this.database.beginTransaction();
                try {
                    __stmt.executeUpdateDelete();
                    PersonGiftDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    PersonGiftDaoImpl.this.database.endTransaction();
                    PersonGiftDaoImpl.this.deleteAllStatement.release(__stmt);
                }
            }
        }, $completion);
    }

    @Override // app.dao.PersonWithGiftsDao
    public Flow<List<PersonWithGifts>> getPersonsWithGifts() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM persons_with_gifts", 0);
        // The table-name array is what Room watches. Any write to persons_with_gifts, including
        // insert and deleteAll here, makes the flow run the query again and emit a new list.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"persons_with_gifts"}, new Callable<List<PersonWithGifts>>() {
            @Override // java.util.concurrent.Callable
            public List<PersonWithGifts> call() throws Exception {
                Cursor _cursor = DBUtil.query(PersonGiftDaoImpl.this.database, _statement, false, null);
                try {
                    // Only the id column is read. The call throws if the result has no column
                    // named id.
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    // Pre-sized to the row count, so an empty table gives an empty list rather
                    // than null.
                    List<PersonWithGifts> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        _result.add(new PersonWithGifts(_cursor.getInt(_cursorIndexOfId)));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // The query object goes back to Room's pool only when this Callable is finalized,
                // because the flow may run the query many times.
                _statement.release();
            }
        });
    }
}
