// Stand-in for the myTarget ad SDK's AudioData, which no registry here serves: the bridges name it only as a type.
package com.my.target.common.models;

public class AudioData {
}
