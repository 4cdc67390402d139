// Stand-in for the Ogury Presage ad SDK's AdConfig, which no registry here serves: the bridges name it only as a type.
package io.presage.common;

public class AdConfig {
}
