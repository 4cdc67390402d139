// Stand-in for the Tencent GDT ad SDK's LiteAbstractAD, which no registry here serves: only the members the bridges call.
package com.qq.e.ads;

import java.util.Map;

public class LiteAbstractAD {
    private Map<String, Object> extraInfo;

    public Map<String, Object> getExtraInfo() {
        return extraInfo;
    }
}
