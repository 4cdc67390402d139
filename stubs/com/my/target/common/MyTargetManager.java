// Stand-in for the myTarget ad SDK's MyTargetManager, which no registry here serves: the bridges name it only as a type.
package com.my.target.common;

public class MyTargetManager {
}
