// Stand-in for the Unity Ads ad SDK's UnityServices, which no registry here serves: the bridges name it only as a type.
package com.unity3d.services;

public class UnityServices {
}
