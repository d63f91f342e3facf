/*
 * Builds its provider chain in the constructor from MyAlbumComponentBuilder's ChartModule and
 * AppDependencies, then injects every MyAlbumFragment through the same MembersInjector. Unlike in
 * AppComponent, no provider in this chain is wrapped in DoubleCheck here. Instances come from
 * builder().build().
 */
package app.videoplayer.freemovie.freemusic.component;

import app.videoplayer.freemovie.freemusic.data.api.ApiService;
import app.videoplayer.freemovie.freemusic.injection.ChartModelProviderFactory;
import app.videoplayer.freemovie.freemusic.injection.ChartPresenterProviderFactory;
import app.videoplayer.freemovie.freemusic.mvp.model.ChartRepository;
import app.videoplayer.freemovie.freemusic.mvp.presenter.MyAlbumPresenter;
import app.videoplayer.freemovie.freemusic.ui.fragment.MyAlbumFragment;
import app.videoplayer.freemovie.freemusic.ui.fragment.MyAlbumFragment_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Wires the album screen: an ApiService feeds a ChartRepository, which feeds the
 * MyAlbumPresenter injected into MyAlbumFragment.
 */
public final class MyAlbumComponent implements MyAlbumInjector {
    /**
     * Taken from desiredAssertionStatus(); when assertions are on, a null builder raises
     * AssertionError.
     */
    private static boolean assertionsDisabled;
    private Provider<ApiService> myAlbumDependencies;
    private Provider<MyAlbumPresenter> myAlbumPresenter;
    private Provider<ChartRepository> myAlbumRepository;
    private MembersInjector<MyAlbumFragment> membersInjector;

    static {
        assertionsDisabled = !MyAlbumComponent.class.desiredAssertionStatus();
    }

    /**
     * Each provider is built from the one before it, so these assignments cannot be reordered;
     * both factories share builder.myAlbumModule.
     */
    private MyAlbumComponent(MyAlbumComponentBuilder builder) {
        if (assertionsDisabled || builder != null) {
            this.myAlbumDependencies = new MyAlbumDependencyProvider(this, builder);
            this.myAlbumRepository = ChartModelProviderFactory.create(builder.myAlbumModule, this.myAlbumDependencies);
            this.myAlbumPresenter = ChartPresenterProviderFactory.create(builder.myAlbumModule, this.myAlbumRepository);
            this.membersInjector = MyAlbumFragment_MembersInjector.create(this.myAlbumPresenter);
            return;
        }
        throw new AssertionError();
    }

    // Package-visible entry point used by the builder.
    MyAlbumComponent(MyAlbumComponentBuilder builder, byte unused) {
        this(builder);
    }

    public static MyAlbumComponentBuilder builder() {
        return new MyAlbumComponentBuilder((byte) 0);
    }

    @Override
    public final void injectMyAlbumFragment(MyAlbumFragment fragment) {
        // Uses the MembersInjector created at construction for every fragment.
        this.membersInjector.injectMembers(fragment);
    }
}
