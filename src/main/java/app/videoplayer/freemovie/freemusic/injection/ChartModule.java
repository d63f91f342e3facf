/*
 * Stateless module with no fields, which the chart factories accept and store.
 */
package app.videoplayer.freemovie.freemusic.injection;

public final class ChartModule {

    public ChartModule() {
    }
}
