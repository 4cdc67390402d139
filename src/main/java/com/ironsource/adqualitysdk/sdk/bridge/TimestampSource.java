package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The times that came with the configuration: elapsed time (0 when unknown), uptime and the time last seen.
 */
public class TimestampSource {
    private final long elapsedTime;
    private final long uptime;
    private final long lastSeen;

    /**
     * Values are kept as given; nothing checks their range or their order.
     */
    public TimestampSource(long elapsedTime, long uptime, long lastSeen) {
        this.elapsedTime = elapsedTime;
        this.uptime = uptime;
        this.lastSeen = lastSeen;
    }

    public long getElapsedTime() {
        return elapsedTime;
    }

    public long getUptime() {
        return uptime;
    }

    public long getLastSeen() {
        return lastSeen;
    }
}
