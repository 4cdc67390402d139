// Stand-in for the Ogury Presage ad SDK's PresageOptinVideo, which no registry here serves: only the members the bridges call.
package io.presage.interstitial.optinvideo;

public class PresageOptinVideo {
    private PresageOptinVideoCallback callback;

    public void setOptinVideoCallback(PresageOptinVideoCallback callback) {
        this.callback = callback;
    }
}
