/*
 * Opens the SQLite file videos.db through ORMLite and creates the video table from VideoBean's
 * annotations when the file is first made. getHelper hands out one shared instance bound to the
 * application context and builds a new one only when a different application context arrives.
 */
package app.videoplayer.freemovie.core;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.videoplayer.freemovie.bean.VideoBean;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

/**
 * The app's database: the table of stored videos. One helper serves the application.
 */
public class DatabaseHelper extends OrmLiteSqliteOpenHelper {
    private static final String DATABASE_NAME = "videos.db";
    /**
     * onUpgrade is empty, so raising this number would leave the existing table unchanged.
     */
    private static final int DATABASE_VERSION = 1;
    private static DatabaseHelper helper;
    private final Context context;

    private DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
    }

    public static synchronized DatabaseHelper getHelper(Context context) {
        // Holds the application context rather than the caller's context, so the shared helper is
        // not tied to one screen.
        Context appContext = context.getApplicationContext();
        if (helper == null || helper.context != appContext) {
            helper = new DatabaseHelper(appContext);
        }
        return helper;
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            TableUtils.createTable(connectionSource, VideoBean.class);
        } catch (SQLException e) {
            // Wrapped unchecked because onCreate cannot declare SQLException, so a failed create
            // surfaces from the database open.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
    }
}
