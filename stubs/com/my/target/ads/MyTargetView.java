// Stand-in for the myTarget ad SDK's MyTargetView, which no registry here serves: only the members the bridges call.
package com.my.target.ads;

public class MyTargetView {
    public static class AdSize {
    }

    public interface MyTargetViewListener {
    }
}
