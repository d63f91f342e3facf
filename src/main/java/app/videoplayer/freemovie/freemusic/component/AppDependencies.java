/*
 * Lets feature components obtain the shared ApiService; AppComponent implements it.
 */
package app.videoplayer.freemovie.freemusic.component;

import app.videoplayer.freemovie.freemusic.data.api.ApiService;

public interface AppDependencies {
    ApiService getAppServices();
}
