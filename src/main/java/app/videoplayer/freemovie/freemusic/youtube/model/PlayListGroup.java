/*
 * Holds a named list of playlists. Two groups count as equal when their names match with case
 * ignored; the playlists themselves play no part in equality.
 */
package app.videoplayer.freemovie.freemusic.youtube.model;

import java.util.List;
import java.util.Locale;

public class PlayListGroup {

    private String groupName;
    private List<Playlist> playLists;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PlayListGroup listGroup = (PlayListGroup) o;

        // This group's name must be non-null, or the call throws; a null name on the other group
        // just yields false.
        return getGroupName().equalsIgnoreCase(listGroup.getGroupName());

    }

    @Override
    public int hashCode() {
        // Equal groups hash alike: the name with case ignored, as equals compares it.
        return getGroupName().toLowerCase(Locale.ROOT).hashCode();
    }

    public String getGroupName() {
        return groupName;
    }

    public List<Playlist> getPlayLists() {
        return playLists;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setPlayLists(List<Playlist> playLists) {
        this.playLists = playLists;
    }
}
