// Stand-in for the Tencent GDT ad SDK's SDKStatus, which no registry here serves: its version (this stand-in's own).
package com.qq.e.comm.managers.status;

public class SDKStatus {
    public static String getIntegrationSDKVersion() {
        return "1.0.0";
    }
}
