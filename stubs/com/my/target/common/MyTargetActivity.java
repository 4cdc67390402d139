// Stand-in for the myTarget ad SDK's MyTargetActivity, which no registry here serves: only the members the bridges call.
package com.my.target.common;

public class MyTargetActivity {
    public static class ActivityEngine {
    }
}
