// Stand-in for the Vungle ad SDK's BuildConfig, which no registry here serves: the build constants; the version is this stand-in's own.
package com.vungle.ads;

public class BuildConfig {
    public static final String VERSION_NAME = "1.0.0";
}
