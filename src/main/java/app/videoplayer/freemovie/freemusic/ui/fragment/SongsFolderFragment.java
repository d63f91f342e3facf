/*
 * Fragment that lists the songs of one folder. onCreate injects the presenter through a Dagger
 * component, attaches itself as the presenter's view, reads the folder path argument and creates
 * the adapter. onViewCreated themes the screen, sets up the toolbar and list, asks the presenter
 * to load the folder and subscribes to LibraryReloadEvent. The presenter returns results through
 * displaySongs, and onDestroyView ends the presenter's and event bus subscriptions tied to this
 * fragment.
 */
package app.videoplayer.freemovie.freemusic.ui.fragment;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.videoplayer.freemovie.R;
import app.videoplayer.freemovie.app.MyApplication;
import app.videoplayer.freemovie.freemusic.RxEventBus;
import app.videoplayer.freemovie.freemusic.event.LibraryReloadEvent;
import app.videoplayer.freemovie.freemusic.helper.MusicHelper;
import app.videoplayer.freemovie.freemusic.component.AppDependencies;
import app.videoplayer.freemovie.freemusic.component.DaggerSongsFolderComponent;
import app.videoplayer.freemovie.freemusic.injection.SongsFolderModule;
import app.videoplayer.freemovie.freemusic.mvp.contract.SongListView;
import app.videoplayer.freemovie.freemusic.mvp.contract.SongsFolderPresenter;
import app.videoplayer.freemovie.freemusic.mvp.model.Song;
import app.videoplayer.freemovie.freemusic.ui.adapter.SongListAdapter;
import app.videoplayer.freemovie.freemusic.widget.DividerItemDecoration;
import app.videoplayer.freemovie.freemusic.widget.fastscroller.FastScrollRecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.appthemeengine.ATE;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SongsFolderFragment extends Fragment implements SongListView {
  @BindView(R.id.recyclerview)
  FastScrollRecyclerView recyclerView;
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @Inject
  SongsFolderPresenter presenter;
  SongListAdapter adapter;
  /**
   * Set only from the folder_path argument; it stays null when the fragment has no arguments, and
   * that null reaches presenter.loadSongs.
   */
  private String folderPath;

  /**
   * Storing the path in the arguments Bundle lets it survive fragment recreation, because the
   * framework restores arguments.
   */
  public static SongsFolderFragment newInstance(String folderPath) {
    Bundle args = new Bundle();
    args.putString("folder_path", folderPath);
    SongsFolderFragment fragment = new SongsFolderFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    AppDependencies dependencies = ((MyApplication) getActivity().getApplication()).getAppComponent();
    // Injection must run before attachView below, because presenter stays null until
    // injectSongsFolderFragment fills it.
    DaggerSongsFolderComponent.builder()
        .setAppModule(dependencies)
        .setRepositoryModule(new SongsFolderModule())
        .build().injectSongsFolderFragment(this);

    presenter.attachView(this);

    if (getArguments() != null) {
      folderPath = getArguments().getString("folder_path");
    }

    // The adapter starts with no song list; displaySongs fills it once the presenter has loaded.
    adapter = new SongListAdapter((AppCompatActivity) getActivity(),
        null, "navigate_all_song", true);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_list_layout, container, false);
    // Binding fills recyclerView and toolbar, which onViewCreated uses.
    ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onViewCreated(View v, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(v, savedInstanceState);
    ATE.apply(this, MusicHelper.getThemeName(getActivity()));

    // Pre-Lollipop: hide the fake status bar view and push the toolbar below the real one
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
      if (v.findViewById(R.id.status_bar) != null) {
        v.findViewById(R.id.status_bar).setVisibility(View.GONE);
        // Only KitKat can reach this branch, because the outer check already excludes Lollipop and
        // later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
          int statusBarHeight = MusicHelper.getStatusBarHeight(getContext());
          v.findViewById(R.id.toolbar).setPadding(0, statusBarHeight, 0, 0);
        }
      }
    }

    ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
    ActionBar ab = ((AppCompatActivity) getActivity()).getSupportActionBar();
    // The toolbar was set as the support action bar just above, so ab refers to it here.
    ab.setDisplayHomeAsUpEnabled(true);
    ab.setTitle(R.string.folders);

    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    recyclerView.setAdapter(adapter);

    recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL, true));

    // Loading starts after the adapter is attached, so songs delivered to displaySongs update a
    // list that is already on screen.
    presenter.loadSongs(folderPath);

    // Reload events are delivered on the main thread, and distinctUntilChanged drops an event
    // equal to the one before it. Errors go to the second, no-op action.
    Subscription subscription = RxEventBus.getInstance()
        .toObservable(LibraryReloadEvent.class)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .distinctUntilChanged()
        .subscribe(new SongsFolderNotifyAction(this),
            new SongsFolderNoOpAction(this));

    // Registering under this fragment lets onDestroyView remove it with
    // RxEventBus.unsubscribe(this).
    RxEventBus.getInstance().addSubscription(this, subscription);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
  }

  @Override
  public final void displaySongs(List<Song> songs) {
    // Replaces the adapter's list with the loaded songs.
    adapter.setSongList(songs);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Stopping here keeps the presenter and the bus from calling back into views that no longer
    // exist.
    presenter.unsubscribe();
    RxEventBus.getInstance().unsubscribe(this);
  }

}
