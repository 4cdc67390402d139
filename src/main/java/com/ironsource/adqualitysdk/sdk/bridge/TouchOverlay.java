/*
 * Invisible layer that passes each touch it is asked to intercept to its LayoutTouchMonitor.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

final class TouchOverlay extends RelativeLayout {
    TouchOverlay(LayoutTouchMonitor owner, Context context) {
        super(context);
        this.owner = owner;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        owner.dispatchTouchEvent(event);
        // Keeps the default interception answer after forwarding, so normal touch handling goes
        // on.
        return super.onInterceptTouchEvent(event);
    }

    private LayoutTouchMonitor owner;
}
