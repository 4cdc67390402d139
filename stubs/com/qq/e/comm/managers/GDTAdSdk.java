// Stand-in for the Tencent GDT ad SDK's GDTAdSdk, which no registry here serves: only the members the bridges call.
package com.qq.e.comm.managers;

public class GDTAdSdk {
    private static final IGDTAdManager MANAGER = new IGDTAdManager() {
    };

    public static IGDTAdManager getGDTAdManger() {
        return MANAGER;
    }
}
