/*
 * Wires the search screen: the ApiService from AppDependencies feeds a GenresRepository provider,
 * which feeds the GenresPresenter provider handed to the MusicSearchFragment injector. The chain
 * is built once in the constructor from the builder's searchModule and AppDependencies, then
 * reused for every fragment. Instances come from builder().build().
 */
package app.videoplayer.freemovie.freemusic.component;

import app.videoplayer.freemovie.freemusic.data.api.ApiService;
import app.videoplayer.freemovie.freemusic.injection.GenresPresenterFactory;
import app.videoplayer.freemovie.freemusic.injection.GenresRepositoryFactory;
import app.videoplayer.freemovie.freemusic.mvp.model.GenresRepository;
import app.videoplayer.freemovie.freemusic.mvp.presenter.GenresPresenter;
import app.videoplayer.freemovie.freemusic.ui.fragment.MusicSearchFragment;
import app.videoplayer.freemovie.freemusic.ui.fragment.MusicSearchFragmentMembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MusicSearchComponent implements MusicSearchInjector {
    /**
     * Derived from desiredAssertionStatus(); it decides whether the constructor checks the builder
     * for null, and with assertions on a null builder ends in AssertionError.
     */
    private static boolean assertionsDisabled;
    private Provider<GenresPresenter> genresPresenter;
    private Provider<GenresRepository> genresRepository;
    private MembersInjector<MusicSearchFragment> membersInjector;
    private Provider<ApiService> searchDependencies;

    static {
        assertionsDisabled = !MusicSearchComponent.class.desiredAssertionStatus();
    }

    /**
     * Order matters: each provider is made from the one assigned just before it, and both
     * factories get the same builder.searchModule.
     */
    private MusicSearchComponent(MusicSearchComponentBuilder builder) {
        if (assertionsDisabled || builder != null) {
            this.searchDependencies = new SearchDependencyProvider(this, builder);
            this.genresRepository = GenresRepositoryFactory.create(builder.searchModule, this.searchDependencies);
            this.genresPresenter = GenresPresenterFactory.create(builder.searchModule, this.genresRepository);
            this.membersInjector = MusicSearchFragmentMembersInjector.create(this.genresPresenter);
            return;
        }
        throw new AssertionError();
    }

    // Package-visible entry point used by the builder.
    MusicSearchComponent(MusicSearchComponentBuilder builder, byte unused) {
        this(builder);
    }

    public static MusicSearchComponentBuilder builder() {
        return new MusicSearchComponentBuilder((byte) 0);
    }

    @Override
    public final void injectMusicSearchFragment(MusicSearchFragment fragment) {
        // Every fragment goes through the single MembersInjector created at construction.
        this.membersInjector.injectMembers(fragment);
    }
}
