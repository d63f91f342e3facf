package app.videoplayer.freemovie.freemusic.ui.fragment;

/**
 * Forwards clicks to the fragment's onFabPlayClick; the view binding argument is not kept.
 */
final class AlbumFabPlayClickListener extends butterknife.internal.DebouncingOnClickListener {
    private AlbumInfoDetailFragment fragment;

    AlbumFabPlayClickListener(AlbumInfoDetailFragment_ViewBinding viewBinding, AlbumInfoDetailFragment albumInfoDetailFragment) {
        this.fragment = albumInfoDetailFragment;
    }

    @Override
    public final void doClick(android.view.View v) {
        this.fragment.onFabPlayClick();
    }
}
