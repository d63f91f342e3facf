/*
 * Wires the songs screen: the ApiService from AppDependencies feeds a SongsRepository provider,
 * which feeds the SongsFolderPresenter provider used by the MusicSongsFragment injector. The
 * builder's folderModule is passed to both factories. The whole chain is made once in the
 * constructor and reused for every fragment. Create it through builder().build().
 */
package app.videoplayer.freemovie.freemusic.component;

import app.videoplayer.freemovie.freemusic.data.api.ApiService;
import app.videoplayer.freemovie.freemusic.injection.FolderModelProviderFactory;
import app.videoplayer.freemovie.freemusic.injection.PlaylistPresenterFactory;
import app.videoplayer.freemovie.freemusic.mvp.model.SongsRepository;
import app.videoplayer.freemovie.freemusic.mvp.contract.SongsFolderPresenter;
import app.videoplayer.freemovie.freemusic.ui.fragment.MusicSongsFragment;
import app.videoplayer.freemovie.freemusic.ui.fragment.MusicSongsFragment_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MusicSongsComponent implements MusicSongsInjector {
    /**
     * From desiredAssertionStatus(); controls whether a null builder is caught with
     * AssertionError.
     */
    private static boolean assertionsDisabled;
    private MembersInjector<MusicSongsFragment> membersInjector;
    private Provider<SongsFolderPresenter> songsFolderPresenter;
    private Provider<SongsRepository> songsRepository;
    private Provider<ApiService> songsDependencies;

    static {
        assertionsDisabled = !MusicSongsComponent.class.desiredAssertionStatus();
    }

    /**
     * Order matters: the repository provider takes the ApiService provider, the presenter provider
     * takes the repository provider, and the injector takes the presenter provider.
     */
    private MusicSongsComponent(MusicSongsComponentBuilder builder) {
        if (assertionsDisabled || builder != null) {
            this.songsDependencies = new SongsDependencyProvider(this, builder);
            this.songsRepository = FolderModelProviderFactory.create(builder.folderModule, this.songsDependencies);
            this.songsFolderPresenter = PlaylistPresenterFactory.create(builder.folderModule, this.songsRepository);
            this.membersInjector = MusicSongsFragment_MembersInjector.create(this.songsFolderPresenter);
            return;
        }
        throw new AssertionError();
    }

    // Package-visible entry point used by the builder.
    MusicSongsComponent(MusicSongsComponentBuilder builder, byte unused) {
        this(builder);
    }

    public static MusicSongsComponentBuilder builder() {
        return new MusicSongsComponentBuilder((byte) 0);
    }

    @Override
    public final void injectMusicSongsFragment(MusicSongsFragment fragment) {
        // Delegates every fragment to the one MembersInjector from the constructor.
        this.membersInjector.injectMembers(fragment);
    }
}
