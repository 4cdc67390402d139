/*
 * Wraps a view touch listener, passing each touch to a TouchCallback and then to the wrapped
 * listener, and reporting any callback throwable to ErrorReporter. The callback's boolean result
 * is ignored: whether the touch counts as handled depends only on the wrapped listener.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class TouchListenerWrapper extends ListenerWrapperBase<View.OnTouchListener> implements
        View.OnTouchListener {

    public interface TouchCallback {
        boolean dispatchTouch(TouchListenerWrapper touchListenerWrapper, View view,
                MotionEvent event);
    }

    private TouchCallback callback;

    public TouchListenerWrapper(View.OnTouchListener originalListener, TouchCallback callback) {
        super(originalListener);
        this.callback = callback;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        try {
            callback.dispatchTouch(this, view, motionEvent);
        } catch (Throwable th) {
            ErrorReporter.report(
                    decryptString((char) (-16714525 - Color.rgb(0 + 0, 0 + 0, 0 + 0)),
                            TextUtils.getOffsetBefore("", 0 + 0),
                            TextUtils.lastIndexOf("", '0') + 25).intern(),
                    decryptString((char) (57091 - ExpandableListView.getPackedPositionType(0 + 0)),
                            24 + (KeyEvent.getMaxKeyCode() >> 16),
                            28 - (ViewConfiguration.getScrollBarSize() >> 8)).intern(), th, false);
        }

        // The wrapped listener's answer is returned as-is; with no wrapped listener the touch is
        // reported unhandled.
        if (getListener() != null) {
            return getListener().onTouch(view, motionEvent);
        }

        return false;
    }

    private static char[] charTable = new char[]{};
    private static long multiplier = 5055208583091249585L;

    // Decodes an obfuscated string constant by XOR-ing table characters with a position-based key.
    private static String decryptString(char s, int firstIndex, int len) {
        // CharDecoder.index is a shared static, so decodes are serialized under its lock.
        synchronized (CharDecoder.lock) {
            char[] chars = new char[len];
            CharDecoder.index = 0;
            while (CharDecoder.index < len) {
                // The key is index * multiplier XOR s, cut to its low 16 bits by the char cast. At
                // index 0 the key is just s, and later positions mix in the multiplier.
                chars[CharDecoder.index] = (char) (charTable[CharDecoder.index + firstIndex] ^ ((CharDecoder.index * multiplier) ^ s));
                CharDecoder.index += 1;
            }

            return new String(chars);

        }
    }
}
