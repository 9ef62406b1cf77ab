// Stand-in for the Appodeal ad SDK: only the version that Api sends as a header.
package com.appodeal.ads;

public class Appodeal {

    public static String getVersion() {
        return "3.3.0";
    }
}
