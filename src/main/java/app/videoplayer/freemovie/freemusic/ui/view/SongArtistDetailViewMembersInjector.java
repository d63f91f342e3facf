/*
 * Lets Dagger fill the repository field of a SongArtistDetailView it did not construct, taking the
 * value from the given provider each time injectMembers runs.
 */
package app.videoplayer.freemovie.freemusic.ui.view;

import app.videoplayer.freemovie.freemusic.mvp.model.PlayerRepository;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills SongArtistDetailView.repository from the PlayerRepository provider.
 */
public final class SongArtistDetailViewMembersInjector implements MembersInjector<SongArtistDetailView> {
    private final Provider<PlayerRepository> provider;

    private SongArtistDetailViewMembersInjector(Provider<PlayerRepository> provider) {
        // Checked only when assertions are enabled; otherwise a null provider fails later, in
        // injectMembers.
        assert provider != null;
        this.provider = provider;
    }

    public static MembersInjector<SongArtistDetailView> create(Provider<PlayerRepository> provider) {
        return new SongArtistDetailViewMembersInjector(provider);
    }

    @Override
    public void injectMembers(SongArtistDetailView instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Asks the provider on every call; whether that yields a shared or a new repository
        // depends on the provider.
        instance.repository = provider.get();
    }
}
