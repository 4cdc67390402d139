// Stand-in for the Ogury Presage ad SDK's PresageOptinVideoCallback, which no registry here serves: the bridges name it only as a type.
package io.presage.interstitial.optinvideo;

public interface PresageOptinVideoCallback {
}
