/*
 * Writes two 16-byte videos under Movies in external storage and registers each through
 * FileHelper.registerVideo. It then opens SearchLocalVideoActivity and types into its search box.
 * Results are checked straight after setText with no idling, so filtering keeps pace with the
 * text. The single match is laid out and clicked. The started intent must target VideoPlayActivity
 * and carry the video's path in a VideoBean under the intentData bundle's DATA key.
 */
package app.videoplayer.freemovie.files;

import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.videoplayer.freemovie.R;
import app.videoplayer.freemovie.activity.SearchLocalVideoActivity;
import app.videoplayer.freemovie.activity.VideoPlayActivity;
import app.videoplayer.freemovie.adapter.VideoAdapter;
import app.videoplayer.freemovie.bean.VideoBean;
import app.videoplayer.freemovie.util.FileHelper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Searching the stored videos by a part of their names, and playing a match. */
@RunWith(RobolectricTestRunner.class)
public class SearchLocalVideoTest {

    @Test
    public void typedTextListsVideosWhoseNamesContainItAndATapPlays() throws IOException {
        File movies = new File(Environment.getExternalStorageDirectory(), "Movies");
        movies.mkdirs();
        for (String name : new String[]{"Holiday.mp4", "work.mp4"}) {
            File video = new File(movies, name);
            try (FileOutputStream out = new FileOutputStream(video)) {
                out.write(new byte[16]);
            }
            FileHelper.registerVideo(RuntimeEnvironment.getApplication(), video);
        }
        // The activity is set up after both videos are registered, so both are candidates from the
        // first search.
        SearchLocalVideoActivity activity = Robolectric.setupActivity(SearchLocalVideoActivity.class);
        EditText search = (EditText) activity.findViewById(R.id.et_search);
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.search_rv_list);
        VideoAdapter adapter = (VideoAdapter) list.getAdapter();

        // "holi" finds "Holiday.mp4" even though the case differs, and "work.mp4" is left out.
        search.setText("holi");
        assertEquals(1, adapter.getData().size());
        assertEquals("Holiday.mp4", adapter.getData().get(0).videoName);
        // No view holder exists for position 0 until the list has been measured and laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), play.getComponent().getClassName());
        VideoBean played = play.getBundleExtra("intentData").getParcelable("DATA");
        assertEquals(new File(movies, "Holiday.mp4").getPath(), played.videoPath);

        // A term with no match leaves the adapter empty.
        search.setText("zzz");
        assertEquals(0, adapter.getData().size());
    }
}
