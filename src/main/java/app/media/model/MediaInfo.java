/*
 * Immutable record of one media item's name, path, MIME type, thumbnail and nullable boxed
 * duration, all set once by the constructor.
 */
package app.media.model;

public final class MediaInfo {
    public final String path;
    public final String mimeType;
    public final Integer duration;
    public final String name;
    public final String thumbnail;

    public MediaInfo(String name, String path, String mimeType, String thumbnail, Integer duration) {
        this.name = name;
        this.path = path;
        this.mimeType = mimeType;
        this.thumbnail = thumbnail;
        this.duration = duration;
    }
}
