package app.videoplayer.freemovie.freemusic.helper;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import app.videoplayer.freemovie.freemusic.mvp.model.FolderInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

/**
 * Emits the folders that hold music by path, with the number of songs in each: the projection's
 * count is taken per parent folder.
 */
final class FoldersOnSubscribe implements Observable.OnSubscribe<List<FolderInfo>> {
    private final Context context;
    private final String[] projection;
    private final ArrayList<FolderInfo> folders;

    FoldersOnSubscribe(Context context, String[] projection, ArrayList<FolderInfo> folders) {
        this.context = context;
        this.projection = projection;
        this.folders = folders;
    }

    @Override
    public void call(Subscriber<? super List<FolderInfo>> subscriber) {
        // The media store wraps the selection in parentheses, which lets it carry the GROUP BY.
        Cursor cursor = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, projection,
                "is_music=1 AND title != '') GROUP BY (parent", null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                File folder = new File(cursor.getString(0)).getParentFile();
                folders.add(new FolderInfo(folder.getName(), folder.getPath(), cursor.getInt(1)));
            }
            cursor.close();
        }
        Collections.sort(folders, (a, b) -> a.folderPath.compareToIgnoreCase(b.folderPath));
        subscriber.onNext(folders);
        subscriber.onCompleted();
    }
}
