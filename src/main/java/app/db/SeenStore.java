/*
 * Keeps a SQLite table of watched episode ids. markSeen inserts an id and isSeen checks for one;
 * the database and table are created on first open.
 */
package app.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Remembers which episodes were watched.
 */
public class SeenStore extends SQLiteOpenHelper {

    public SeenStore(Context context) {
        super(context, "seen.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE seen (episode_id INTEGER PRIMARY KEY)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Returns true exactly when a row with this id exists. The try block closes the cursor.
     */
    public boolean isSeen(int episodeId) {
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT 1 FROM seen WHERE episode_id = ?",
                new String[]{String.valueOf(episodeId)})) {
            return cursor.moveToFirst();
        }
    }

    public void markSeen(int episodeId) {
        // Because episode_id is the primary key, INSERT OR IGNORE makes marking the same episode
        // twice a no-op.
        getWritableDatabase().execSQL("INSERT OR IGNORE INTO seen VALUES (?)", new Object[]{episodeId});
    }
}
