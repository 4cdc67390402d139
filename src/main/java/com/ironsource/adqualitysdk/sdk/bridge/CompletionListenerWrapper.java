/*
 * Wraps a MediaPlayer completion listener so a CompletionHandler sees each completion before the
 * wrapped listener does. onCompletion calls the handler, logs anything it throws through
 * LogDispatcher with two strings built by decodeString, and then forwards to the listener held by
 * ListenerWrapperBase when one is set.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class CompletionListenerWrapper extends ListenerWrapperBase<MediaPlayer.OnCompletionListener> implements MediaPlayer.OnCompletionListener {
    /**
     * Stepped in turn with flowIndex and kept in 0..127 by the modulo 128; static, so every
     * instance shares the pair, and their parity picks branches.
     */
    private static int flowCounter = 1;
    private static int flowIndex;
    private static long cipherKey = -3596124203662077445L;
    /**
     * A null handler throws inside the try, so it is logged instead of stopping delivery.
     */
    private CompletionHandler handler;

    public interface CompletionHandler {
        void handleCompletion(CompletionListenerWrapper completionListenerWrapper, MediaPlayer mediaPlayer);
    }

    public CompletionListenerWrapper(MediaPlayer.OnCompletionListener onCompletionListener, CompletionHandler completionHandler) {
        super(onCompletionListener);
        this.handler = completionHandler;
    }

    /**
     * A handler exception does not stop forwarding: it is caught, logged with the Throwable and
     * the flag false, and the wrapped listener is still called.
     */
    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        int i1 = flowCounter + 25;
        flowIndex = i1 % 128;
        int i2 = i1 % 2 != 0 ? 39 : 32;
        try {
            if (i2 == 39) {
                this.handler.handleCompletion(this, mediaPlayer);
                ((CompletionListenerWrapper) null).superHashCode();
                throw null;
            }
            this.handler.handleCompletion(this, mediaPlayer);
        } catch (Throwable th) {
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            // The second decodeString argument becomes the per-char key; the sign term adds -1, 0
            // or 1 to 12373.
            LogDispatcher.log(decodeString("", (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 12373).intern(),
                    decodeString("", 54979 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern(), th, false);
        }
        if (getListener() != null) {
            int i3 = flowIndex + 27;
            flowCounter = i3 % 128;
            int i4 = i3 % 2;
            getListener().onCompletion(mediaPlayer);
        }
        int i3 = flowIndex + 49;
        flowCounter = i3 % 128;
        if ((i3 % 2 == 0 ? 9 : 0) != 9) {
            return;
        }
        try {
            int i4 = 68 / 0;
            return;
        } catch (Throwable th) {
            throw th;
        }
    }

    // Decodes an embedded string constant.
    private static String decodeString(String str, int i) {
        // Char k of the output is input[k] XOR (k times key) XOR cipherKey, cut to its low 16
        // bits, so the output has the input's length; index and key are shared statics, hence the
        // lock.
        char[] charArray = str != null ? str.toCharArray() : (char[]) null;
        String result;
        synchronized (CipherStateB.lock) {
            CipherStateB.key = i;
            char[] cArr = new char[charArray.length];
            CipherStateB.index = 0;
            while (CipherStateB.index < charArray.length) {
                cArr[CipherStateB.index] = (char) (int) (charArray[CipherStateB.index] ^ CipherStateB.index * CipherStateB.key ^ cipherKey);
                CipherStateB.index++;
            }
            result = new String(cArr);
        }
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
