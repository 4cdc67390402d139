package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The last touch the SDK saw: where, the event's time, and the uptime when it was recorded.
 */
public final class TouchState {
    final int x;
    final int y;
    final long eventTime;
    final long uptime;

    int getX() {
        return x;
    }

    int getY() {
        return y;
    }

    long getEventTime() {
        return eventTime;
    }

    long getUptime() {
        return uptime;
    }

    /**
     * The fields are final, so a later touch needs a new instance.
     */
    TouchState(int x, int y, long eventTime, long uptime) {
        this.x = x;
        this.y = y;
        this.eventTime = eventTime;
        this.uptime = uptime;
    }
}
