// Stand-in for the myTarget ad SDK's Reward, which no registry here serves: only the members the bridges call.
package com.my.target.ads;

public class Reward {
    public String type;
}
