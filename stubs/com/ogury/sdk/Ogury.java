// Stand-in for the Ogury ad SDK's Ogury, which no registry here serves: its version (this stand-in's own).
package com.ogury.sdk;

public class Ogury {
    public static String getSdkVersion() {
        return "1.0.0";
    }
}
