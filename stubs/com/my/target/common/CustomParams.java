// Stand-in for the myTarget ad SDK's CustomParams, which no registry here serves: the bridges name it only as a type.
package com.my.target.common;

public class CustomParams {
}
