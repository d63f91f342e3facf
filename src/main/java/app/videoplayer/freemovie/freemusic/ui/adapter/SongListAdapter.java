package app.videoplayer.freemovie.freemusic.ui.adapter;

import android.support.v7.app.AppCompatActivity;
import android.view.View;

import app.videoplayer.freemovie.R;
import app.videoplayer.freemovie.freemusic.MusicPlayer;
import app.videoplayer.freemovie.freemusic.mvp.model.Song;
import app.videoplayer.freemovie.freemusic.util.ListenerUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Rows of songs, each with its title and artist; a tap plays the list from that song.
 */
public class SongListAdapter extends BaseQuickAdapter<Song, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    /**
     * songs may be null for an empty list. action and the flag name the list the songs come from;
     * the rows look the same for every list.
     */
    public SongListAdapter(AppCompatActivity activity, List<Song> songs, String action, boolean withHeader) {
        super(R.layout.item_music, songs);
        setOnItemClickListener(this);
    }

    public void setSongList(List<Song> songs) {
        setNewData(songs);
    }

    public List<Song> getSongList() {
        return getData();
    }

    public long[] getSongIds() {
        long[] ids = new long[getData().size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = getData().get(i).id;
        }
        return ids;
    }

    @Override
    protected void convert(BaseViewHolder helper, Song song) {
        helper.setText(R.id.title, song.title).setText(R.id.subtitle, song.artistName);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MusicPlayer.playAll(getSongIds(), position, -1, ListenerUtil.IdType.NA, false);
    }
}
