package com.facebook.login;

/**
 * Stand-in for the Facebook SDK's login handler kept under the obfuscated names its callers use:
 * m_2 is its request code, f() finishes a pending login, of which there is none here.
 */
public final class f_2 {
    public static int m_2 = 64206;

    public void f() {
    }
}
