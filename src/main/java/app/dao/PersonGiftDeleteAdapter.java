/*
 * Room adapter that deletes one persons_with_gifts row by primary key. bind copies the entity's id
 * into the query's single placeholder before each run.
 */
package app.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.gifts.PersonWithGifts;

public final class PersonGiftDeleteAdapter extends EntityDeletionOrUpdateAdapter<PersonWithGifts> {
    public PersonGiftDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        return "DELETE FROM `persons_with_gifts` WHERE `id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, PersonWithGifts value) {
        // Index 1 is the first "?" of the query. Bind indexes in SQLite statements start at 1.
        stmt.bindLong(1, value.id);
    }
}
