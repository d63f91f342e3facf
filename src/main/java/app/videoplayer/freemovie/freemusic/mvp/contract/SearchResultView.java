package app.videoplayer.freemovie.freemusic.mvp.contract;

import java.util.List;

/**
 * The search screen: the results are the matching albums, then the matching artists.
 */
public interface SearchResultView {
    void displaySearchResults(List<Object> results);
}
