/*
 * Opens the local SQLite database studio.db at schema version 1 through OrmLite and creates the
 * MineUpArticle table the first time the database is created.
 */
package common.config;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

import net.jaltemex.studioproject.model.MineUpArticle;

/**
 * The app's local database: the albums put on the shelf today.
 */
public class CommonDBHelper extends OrmLiteSqliteOpenHelper {

    public CommonDBHelper(Context context) {
        // onUpgrade is empty, so raising this version number leaves the existing tables unchanged.
        super(context, "studio.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            TableUtils.createTableIfNotExists(connectionSource, MineUpArticle.class);
        } catch (SQLException e) {
            // A failed table creation is rethrown unchecked, so it surfaces while the database is
            // being opened.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
    }
}
