/*
 * An RxJava action that reloads playlists: each event, whatever it is, makes the playlist
 * fragment's presenter call loadPlaylists.
 */
package app.videoplayer.freemovie.freemusic.ui.fragment;

final class PlaylistRefreshAction implements rx.functions.Action1<Object> {
    private MusicPlaylistFragment fragment;

    PlaylistRefreshAction(MusicPlaylistFragment musicPlaylistFragment) {
        this.fragment = musicPlaylistFragment;
    }

    @Override
    public final void call(Object event) {
        this.fragment.presenter.loadPlaylists();
    }
}
