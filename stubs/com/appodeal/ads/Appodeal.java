// Stand-in for the Appodeal ad SDK.
package com.appodeal.ads;

public class Appodeal {

    public static String getVersion() {
        return "3.3.0";
    }
}
