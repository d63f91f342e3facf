/*
 * Collects what an AlbumInfoDetailComponent needs and creates it in build(). The FragmentModule
 * may be left out and is then defaulted, while AppDependencies must be set first. Instances are
 * obtained through AlbumInfoDetailComponent.builder().
 */
package app.videoplayer.freemovie.freemusic.component;

import app.videoplayer.freemovie.freemusic.helper.Preconditions;
import app.videoplayer.freemovie.freemusic.injection.FragmentModule;

public final class AlbumInfoComponentBuilder {
    /**
     * Package-private because AlbumInfoDetailComponent and AlbumInfoDependencyProvider read both
     * fields straight from the builder.
     */
    FragmentModule albumInfoModule;
    AppDependencies appDependencies;

    private AlbumInfoComponentBuilder() {
    }

    // Package-visible entry point used by the component.
    AlbumInfoComponentBuilder(byte unused) {
        this();
    }

    public final AlbumInfoComponentBuilder setAlbumInfoModule(FragmentModule albumInfoModule) {
        this.albumInfoModule = Preconditions.checkNotNull(albumInfoModule);
        return this;
    }

    public final AlbumInfoComponentBuilder setAppDependencies(AppDependencies appDependencies) {
        this.appDependencies = Preconditions.checkNotNull(appDependencies);
        return this;
    }

    /**
     * A missing module is replaced by a new FragmentModule stored on this builder, so later builds
     * reuse it; a missing AppDependencies throws IllegalStateException instead of building.
     */
    public final AlbumInfoDetailInjector build() {
        if (this.albumInfoModule == null) {
            this.albumInfoModule = new FragmentModule();
        }
        if (this.appDependencies != null) {
            return new AlbumInfoDetailComponent(this, (byte) 0);
        }
        // The canonical name of this interface is never empty, so the message reads
        // "app.videoplayer.freemovie.freemusic.component.AppDependencies must be set".
        String name = String.valueOf(AppDependencies.class.getCanonicalName());
        throw new IllegalStateException(name.length() != 0 ? name.concat(" must be set") : new String(name));
    }
}
