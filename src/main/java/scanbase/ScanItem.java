package scanbase;

/**
 * One thing the junk scan found: its display name, size in bytes and whether it is checked for
 * cleaning (new items start checked).
 */
public class ScanItem {
    public String name = "";
    public long size;
    public boolean checked = true;
}
