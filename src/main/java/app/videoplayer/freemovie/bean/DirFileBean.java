package app.videoplayer.freemovie.bean;

/**
 * One row of the file browser: a storage root, a folder or a file.
 */
public class DirFileBean {
    public String path;
    public String name;
    public boolean isDir;
    public boolean isVideo;
    /** Entries in a folder. */
    public int childSize;
    /** Bytes of a file, or of a folder once DirSizeThread has summed it. */
    public long size;
    public long lastModifyTime;
}
