/*
 * Static helpers for local network scanning: converting IPv4 between int and dotted text,
 * validating it, stepping to the next address, cutting a MAC down to its OUI prefix, and reading
 * the wlan0 hardware address. The int form used by intToIp and nextIp keeps the first dotted octet
 * in the lowest byte. Shared scan settings are also kept as static fields, including a compiled
 * pattern for neighbour table lines and a default vendor string read from resources when the class
 * loads.
 */
package com.manager.brilliant.cimini.function.security.scan;

import android.text.TextUtils;

import t3.AppLocator;

import com.manager.brilliant.cimini.R;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.text.Regex;

public abstract class NetworkUtils {
    public static final Pattern arpLinePattern;
    public static final byte[] packetTemplate;
    public static int port;
    public static int sequence;
    public static String ssid;
    public static int timeout;
    /**
     * Read once when the class loads, so AppLocator.getContext() must already return a context by
     * then.
     */
    public static final String defaultVendor = AppLocator.getContext().getString(R.string.wg);
    public static InetAddress localAddress = null;

    static {
        // Groups are an IPv4 address, two hex fields, a colon-separated MAC of six byte pairs, and
        // two more fields; flag 2 is Pattern.CASE_INSENSITIVE, so upper-case hex also matches.
        arpLinePattern = Pattern.compile("^([\\d]{1,3}\\.[\\d]{1,3}\\.[\\d]{1,3}\\.[\\d]{1,3})\\s+([0-9-a-fx]+)\\s+([0-9-a-fx]+)\\s+([a-f0-9]{2}:[a-f0-9]{2}:[a-f0-9]{2}:[a-f0-9]{2}:[a-f0-9]{2}:[a-f0-9]{2})\\s+([^\\s]+)\\s+(.+)$", 2);
        packetTemplate = new byte[]{-126, 40, 0, 0, 0, 1, 0, 0, 0, 0, 0, 0, 32, 67, 75, 65, 65, 65, 65, 65, 65, 65, 65, 65, 65, 65, 65, 65, 65, 65, 65, 65, 65, 65, 65, 65, 65, 65, 65, 65, 65, 65, 65, 65, 65, 0, 0, 33, 0, 1};
    }

    public static void readWlanMac() {
        byte[] hardwareAddress;
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            while (networkInterfaces.hasMoreElements()) {
                NetworkInterface nextElement = networkInterfaces.nextElement();
                // Only an interface named wlan0 with a non-empty hardware address is used, and the
                // method returns after the first such interface.
                if (com.bumptech.glide.d.e(nextElement.getName(), "wlan0") && (hardwareAddress = nextElement.getHardwareAddress()) != null && hardwareAddress.length != 0) {
                    StringBuilder sb = new StringBuilder();
                    int length = hardwareAddress.length;
                    for (int i = 0; i < length; i++) {
                        Object[] objArr = {Byte.valueOf(hardwareAddress[i])};
                        // Each byte becomes two upper-case hex digits and a colon, so bytes 0x02
                        // and 0xAB give 02:AB: before the trailing colon is removed below.
                        String format = String.format("%02X:", Arrays.copyOf(objArr, objArr.length));
                        com.bumptech.glide.d.i(format, "format(format, *args)");
                        sb.append(format);
                    }
                    int length2 = sb.length();
                    if (length2 > 0) {
                        sb.deleteCharAt(length2 - 1);
                    }
                    com.bumptech.glide.d.i(sb.toString(), "toString(...)");
                    return;
                }
            }
        } catch (Exception e) {
            // Any failure while listing interfaces is printed and swallowed.
            e.printStackTrace();
        }
    }

    public static final String intToIp(int i) {
        String str = (i & 0xff) + "." + ((i >> 8) & 0xff) + "." + ((i >> 16) & 0xff) + "." + ((i >> 24) & 0xff);
        com.bumptech.glide.d.i(str, "toString(...)");
        return str;
    }

    public static boolean isValidIpv4(String str) {
        com.bumptech.glide.d.j(str, "str");
        if (str.length() < 7 || str.length() > 15) {
            return false;
        }
        List<String> list = new Regex("\\.").split(str, 0);
        if (list.size() != 4) {
            return false;
        }
        for (int i = 0; i < 4; i++) {
            String str2 = list.get(i);
            com.bumptech.glide.d.j(str2, "str");
            Pattern compile = Pattern.compile("[0-9]*");
            com.bumptech.glide.d.i(compile, "compile(...)");
            Matcher matcher = compile.matcher(str2);
            com.bumptech.glide.d.i(matcher, "matcher(...)");
            // Each part must be non-empty and all digits, so signs, spaces and the empty part
            // after a trailing dot fail; leading zeros such as 010 still pass.
            if (!matcher.matches() || list.get(i).length() == 0 || Integer.parseInt(list.get(i)) > 255 || Integer.parseInt(list.get(i)) < 0) {
                return false;
            }
        }
        return true;
    }

    // adds one to the address with carry over its bytes; -1 when all bytes overflow
    public static final int nextIp(int i) {
        byte[] bArr = {(byte) (i & 0xff), (byte) ((i >> 8) & 0xff), (byte) ((i >> 16) & 0xff), (byte) ((i >> 24) & 0xff)};
        int i2 = 3;
        while (true) {
            if (i2 < 0) {
                i2 = -1;
                break;
            }
            // -1 is the signed byte value of 0xFF, the only value that carries.
            if (bArr[i2] == -1) {
                bArr[i2] = 0;
                i2--;
            } else {
                break;
            }
        }
        if (i2 < 0) {
            return -1;
        }
        bArr[i2] = (byte) (bArr[i2] + 1);
        return (bArr[0] & 255) + ((bArr[3] & 255) << 24) + ((bArr[2] & 255) << 16) + ((bArr[1] & 255) << 8);
    }

    public static final String toOuiPrefix(String str) {
        com.bumptech.glide.d.j(str, "aMacStr");
        String str2 = "";
        if (!TextUtils.isEmpty(str)) {
            if (str.contains(":")) {
                str = str.replace(":", "");
            }
            if (str.contains("-")) {
                str = str.replace("-", "");
            }
            // After stripping, only strings longer than six characters yield a prefix; six or
            // fewer give "". Example: aa:bb:cc:dd:ee:ff becomes AABBCC.
            if (str.length() > 6) {
                str2 = str.substring(0, 6);
                com.bumptech.glide.d.i(str2, "this as java.lang.String…ing(startIndex, endIndex)");
            }
        }
        String upperCase = str2.toUpperCase(Locale.ROOT);
        com.bumptech.glide.d.i(upperCase, "this as java.lang.String).toUpperCase(locale)");
        return upperCase;
    }
}
