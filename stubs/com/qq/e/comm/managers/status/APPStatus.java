// Stand-in for the Tencent GDT ad SDK's APPStatus, which no registry here serves: only the members the bridges call.
package com.qq.e.comm.managers.status;

public class APPStatus {
    private String appId;

    public String getAPPID() {
        return appId;
    }
}
