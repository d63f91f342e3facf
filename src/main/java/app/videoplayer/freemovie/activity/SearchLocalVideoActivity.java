/*
 * Video search screen. Each edit of the search field is trimmed and replaces the list with
 * MusicHelper.searchVideosByName's result, or clears the list when the text is empty. Tapping a
 * row opens VideoPlayActivity with that VideoBean under "DATA", the key VideoPlayActivity reads.
 */
package app.videoplayer.freemovie.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import app.videoplayer.freemovie.R;
import app.videoplayer.freemovie.adapter.VideoAdapter;
import app.videoplayer.freemovie.bean.VideoBean;
import app.videoplayer.freemovie.freemusic.helper.MusicHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Lists the stored videos whose names contain the typed text; a tap plays one.
 */
public class SearchLocalVideoActivity extends BaseMusicActivity implements TextWatcher,
        BaseQuickAdapter.OnItemClickListener {
    VideoAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_local_video);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.search_rv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new VideoAdapter();
        adapter.enableEditing(true);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        ((EditText) findViewById(R.id.et_search)).addTextChangedListener(this);
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Trimming makes a field of only spaces count as empty, so it clears the list rather than
        // searching for blanks.
        String name = s.toString().trim();
        // The search runs on the UI thread on every edit. With BaseQuickAdapter, setNewData(null)
        // leaves the adapter holding an empty list.
        adapter.setNewData(name.isEmpty() ? null : MusicHelper.searchVideosByName(name));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // The adapter parameter here is the listener's argument, which shadows the field of the
        // same name.
        bundle.putParcelable("DATA", (VideoBean) adapter.getItem(position));
        startActivityWithData(VideoPlayActivity.class, bundle);
    }
}
