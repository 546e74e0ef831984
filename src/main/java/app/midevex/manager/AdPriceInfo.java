/*
 * Mutable price record for one ad; ecpm has no default, currency starts as USD, and the text
 * fields start empty.
 */
package app.midevex.manager;

public final class AdPriceInfo {
    public int precisionType = 0;
    public int ecpm;
    public String currency = "USD";
    public String network = "";
    public String adSource = "";
    public String extra = "";
    public String format = "";
    public String unitName = "";
}
