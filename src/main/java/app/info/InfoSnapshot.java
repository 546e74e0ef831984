package app.info;

/**
 * The install and device facts InfoProvider has gathered. Device id, user group and carrier are
 * filled in by DeviceInfoCollector on first use (null or a negative group mean "not yet").
 */
public final class InfoSnapshot {
    /** The provider whose context the lazily filled facts are read with. */
    public final InfoProvider contextHolder;
    public String packageName;
    public String versionName;
    public int versionCode;
    public String channel;
    public String installer;
    public long firstUseTime;
    public String uniqueId;
    public String osType;
    public String osVersion;
    public String deviceId;
    public int userGroupId = -1;
    public String netCarrier;
    public int networkType;
    public String vendor;
    public String model;
    public String product;
    public String brand;
    public String fingerprint;
    public int width;
    public int height;
    public String gaid;
    public String languageCode;
    public String countryCode;

    public InfoSnapshot(InfoProvider contextHolder) {
        this.contextHolder = contextHolder;
    }
}
