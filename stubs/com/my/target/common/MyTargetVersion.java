// Stand-in for the myTarget ad SDK's MyTargetVersion, which no registry here serves: its version constant (this stand-in's own).
package com.my.target.common;

public class MyTargetVersion {
    public static final String VERSION = "1.0.0";
}
