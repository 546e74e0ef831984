package model;

/**
 * A red packet seen in a notification: its title, where it came from (0 WeChat, 1 QQ) and when it
 * was posted.
 */
public final class RedPacketInfo {
    public String title;
    public int type;
    public long postTime;
}
