// Stand-in for the Ogury Presage ad SDK's PresageSdk, which no registry here serves: its version (this stand-in's own).
package io.presage.common;

public class PresageSdk {
    public static String getAdsSdkVersion() {
        return "1.0.0";
    }
}
