/*
 * Turns an AlbumInfoComponentBuilder into a ready provider chain during construction and then
 * serves fragment injection requests with it. Nothing is rebuilt per fragment; every call to
 * injectAlbumInfoDetailFragment goes through the same MembersInjector. Get instances with
 * builder().build(), since both constructors are non-public.
 */
package app.videoplayer.freemovie.freemusic.component;

import app.videoplayer.freemovie.freemusic.data.api.ApiService;
import app.videoplayer.freemovie.freemusic.injection.ModelProviderFactory;
import app.videoplayer.freemovie.freemusic.injection.PresenterProviderFactory;
import app.videoplayer.freemovie.freemusic.mvp.model.AlbumRepository;
import app.videoplayer.freemovie.freemusic.mvp.presenter.AlbumInfoPresenter;
import app.videoplayer.freemovie.freemusic.ui.fragment.AlbumInfoDetailFragment;
import app.videoplayer.freemovie.freemusic.ui.fragment.AlbumInfoDetailFragmentInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Wires album info: an ApiService feeds an AlbumRepository, which feeds the AlbumInfoPresenter
 * injected into AlbumInfoDetailFragment.
 */
public final class AlbumInfoDetailComponent implements AlbumInfoDetailInjector {
    /**
     * Set once at class load to the opposite of desiredAssertionStatus(). When true, the
     * constructor skips its builder null check; when false, a null builder ends in AssertionError.
     */
    private static boolean assertionsDisabled;
    private Provider<ApiService> albumInfoDependencies;
    private Provider<AlbumInfoPresenter> albumInfoPresenter;
    private Provider<AlbumRepository> albumInfoRepository;
    private MembersInjector<AlbumInfoDetailFragment> membersInjector;

    static {
        assertionsDisabled = !AlbumInfoDetailComponent.class.desiredAssertionStatus();
    }

    /**
     * The four assignments depend on one another in order: the repository provider needs the
     * ApiService provider, the presenter provider needs the repository provider, and the injector
     * needs the presenter provider.
     */
    private AlbumInfoDetailComponent(AlbumInfoComponentBuilder builder) {
        if (assertionsDisabled || builder != null) {
            this.albumInfoDependencies = new AlbumInfoDependencyProvider(this, builder);
            // Both factories receive the same builder.albumInfoModule, which build() has already
            // defaulted when it was never set.
            this.albumInfoRepository = ModelProviderFactory.create(builder.albumInfoModule, this.albumInfoDependencies);
            this.albumInfoPresenter = PresenterProviderFactory.create(builder.albumInfoModule, this.albumInfoRepository);
            this.membersInjector = AlbumInfoDetailFragmentInjector.create(this.albumInfoPresenter);
            return;
        }
        throw new AssertionError();
    }

    // Package-visible entry point used by the builder.
    AlbumInfoDetailComponent(AlbumInfoComponentBuilder builder, byte unused) {
        this(builder);
    }

    public static AlbumInfoComponentBuilder builder() {
        return new AlbumInfoComponentBuilder((byte) 0);
    }

    @Override
    public final void injectAlbumInfoDetailFragment(AlbumInfoDetailFragment fragment) {
        // Delegates to the MembersInjector built in the constructor.
        this.membersInjector.injectMembers(fragment);
    }
}
