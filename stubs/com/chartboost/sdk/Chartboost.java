// Stand-in for the Chartboost ad SDK's Chartboost, which no registry here serves: the bridges name it only as a type.
package com.chartboost.sdk;

public class Chartboost {
}
