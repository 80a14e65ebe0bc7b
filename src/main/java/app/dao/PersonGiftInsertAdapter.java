/*
 * Room adapter that writes one persons_with_gifts row. bind fills the single id placeholder from
 * the entity.
 */
package app.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.gifts.PersonWithGifts;

public final class PersonGiftInsertAdapter extends EntityInsertionAdapter<PersonWithGifts> {
    public PersonGiftInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        // Because of OR REPLACE, inserting an id that already exists replaces that row instead of
        // failing with a constraint error.
        return "INSERT OR REPLACE INTO `persons_with_gifts` (`id`) VALUES (?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, PersonWithGifts value) {
        stmt.bindLong(1, value.id);
    }
}
