package apk;

/**
 * Image request data for an APK file's icon: the path of the .apk whose launcher icon a row shows.
 */
public final class ApkIcon {
    public final String path;

    public ApkIcon(String path) {
        this.path = path;
    }
}
