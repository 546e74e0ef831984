package directory;

/**
 * One row of the "directories" table: a folder with its cover file, file count, times, size and
 * the type bits of the media inside.
 */
public final class DirectoryRecord {
    public Long id;
    public String path;
    public String thumbnail;
    public String filename;
    public int mediaCount;
    public long lastModified;
    public long dateTaken;
    public long size;
    public int location;
    public int mediaTypes;
    public String sortValue;
}
