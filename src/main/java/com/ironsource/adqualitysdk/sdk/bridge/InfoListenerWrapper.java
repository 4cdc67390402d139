/*
 * Wraps a MediaPlayer info listener so an InfoHandler sees each info event first; the event then
 * goes to the wrapped listener, whose answer is returned. A handler exception is logged through
 * LogDispatcher with strings from decodeString and does not block forwarding. The handler's own
 * boolean result is discarded.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;
import android.view.View;

public final class InfoListenerWrapper extends ListenerWrapperBase<MediaPlayer.OnInfoListener> implements MediaPlayer.OnInfoListener {
    private static long cipherKey = -2361711480239749084L;
    private static int flowIndex;
    private static int flowCounter = 1;
    private InfoHandler handler;

    public interface InfoHandler {
        boolean handleInfo(InfoListenerWrapper infoListenerWrapper, MediaPlayer mediaPlayer, int what, int extra);
    }

    public InfoListenerWrapper(MediaPlayer.OnInfoListener onInfoListener, InfoHandler infoHandler) {
        super(onInfoListener);
        this.handler = infoHandler;
    }

    @Override
    public final boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
        // Leaving this labelled block on failure skips only the counter update, so control still
        // reaches the forwarding step below.
        notifyHandler: {
            try {
                this.handler.handleInfo(this, mediaPlayer, what, extra);
            } catch (Throwable th) {
                LogDispatcher.log(decodeString("", View.MeasureSpec.getMode(0)).intern(),
                        decodeString("", android.os.Process.getThreadPriority(0) + 20 >> 6).intern(), th, false);
                break notifyHandler;
            }
            int i3 = flowIndex + 31;
            flowCounter = i3 % 128;
            int i4 = i3 % 2;
        }
        // With no wrapped listener the event is reported as not handled by returning false.
        if ((getListener() != null ? 1 : 0) != 1) {
            return false;
        }
        int i3 = flowIndex + 5;
        flowCounter = i3 % 128;
        int i4 = i3 % 2;
        boolean onInfo = getListener().onInfo(mediaPlayer, what, extra);
        int i5 = flowIndex + 91;
        flowCounter = i5 % 128;
        if ((i5 % 2 == 0 ? 69 : 33) != 69) {
            return onInfo;
        }
        try {
            ((InfoListenerWrapper) null).superHashCode();
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    // Decodes an embedded string constant.
    private static String decodeString(String str, int i) {
        char[] charArray = str != null ? str.toCharArray() : (char[]) null;
        String result;
        synchronized (CipherStateA.lock) {
            // The first four chars of the transformed array act as a rolling key: char k (k at
            // least 4) is XORed with char k % 4 and with (k - 4) times cipherKey. The returned
            // string drops those four key chars.
            char[] transform = CipherStateA.transform(cipherKey, charArray, i);
            CipherStateA.index = 4;
            while (CipherStateA.index < transform.length) {
                CipherStateA.temp = CipherStateA.index - 4;
                transform[CipherStateA.index] = (char) (int) (transform[CipherStateA.index] ^ transform[CipherStateA.index % 4] ^ CipherStateA.temp * cipherKey);
                CipherStateA.index++;
            }
            result = new String(transform, 4, transform.length - 4);
        }
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
