package app.bean;

/**
 * The throttling rule of one recall scene: the minimum gap between two notifications, in seconds,
 * and how many may be shown per day.
 */
public final class TriggerBean {
    public final long interval;
    public final int maxNumber;

    public TriggerBean(long interval, int maxNumber) {
        this.interval = interval;
        this.maxNumber = maxNumber;
    }
}
