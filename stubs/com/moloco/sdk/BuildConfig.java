// Stand-in for the Moloco ad SDK's BuildConfig, which no registry here serves: the build constants; the version is this stand-in's own.
package com.moloco.sdk;

public class BuildConfig {
    public static final String VERSION_NAME = "1.0.0";
}
