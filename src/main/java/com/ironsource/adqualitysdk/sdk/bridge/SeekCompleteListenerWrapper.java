/*
 * Wraps a MediaPlayer seek-complete listener so the SeekCompleteCallback runs before the wrapped
 * listener, and a callback throwable is reported to ErrorReporter instead of propagating. The
 * report strings come from decryptString. It starts from a character derived directly from
 * firstIndex and then builds each next character from the previous one plus a table entry read
 * backwards. Its running state lives in static DecodeState3 fields guarded by DecodeState3.lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class SeekCompleteListenerWrapper extends ListenerWrapperBase<MediaPlayer.OnSeekCompleteListener> implements MediaPlayer.OnSeekCompleteListener {

    public interface SeekCompleteCallback {
        void dispatchSeekComplete(SeekCompleteListenerWrapper seekCompleteListenerWrapper, MediaPlayer mediaPlayer);
    }

    private SeekCompleteCallback callback;

    public SeekCompleteListenerWrapper(MediaPlayer.OnSeekCompleteListener originalListener,
                                       SeekCompleteCallback callback) {
        super(originalListener);
        this.callback = callback;
    }

    @Override
    public final void onSeekComplete(MediaPlayer mediaPlayer) {
        try {
            callback.dispatchSeekComplete(this, mediaPlayer);
        } catch (Throwable th) {
            float length = PointF.length(0.0f, 0.0f);
            ErrorReporter.report(
                    decryptString((short) (
                            TextUtils.indexOf("", '0', 0, 0) + 91),
                            TextUtils.indexOf("", "", 0 + 0) - 945775280,
                            -8 + ExpandableListView.getPackedPositionType(0 + 0),
                            430482725 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                            (byte) (length > 0.0f ? 1 : length == 0.0f ? 0 : -1)).intern(),
                    decryptString((short) (Color.blue(0 + 0) - 85),
                            -945775290 - (ViewConfiguration.getPressedStateDuration() >> 16),
                            -4 - Drawable.resolveOpacity(0 + 0, 0 + 0),
                            430482755 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                            (byte) (View.MeasureSpec.getSize(0 + 0) + 0)).intern(), th, false);
        }

        // The wrapped listener runs only when it is non-null, and only after the callback has been
        // tried.
        if (getListener() != null) {
            getListener().onSeekComplete(mediaPlayer);
        }
    }

    /**
     * These three offsets are added to the matching decryptString arguments, so each call-site
     * value is relative to them.
     */
    private static int firstCharOffset = 945775359;
    private static int lengthOffset = 39;
    private static int tableOffset = -430482725;
    private static byte[] byteTable = {};

    private static short[] shortTable;

    // Decodes an obfuscated string constant by walking the table backwards from a computed position.
    private static String decryptString(short s, int firstIndex, int len, int secondIndex,
                                        byte b) {
        // DecodeState3 fields are shared statics, so the lock serializes every decode.
        synchronized (DecodeState3.lock) {
            StringBuilder stringBuilder = new StringBuilder();
            // keyPos is the number of characters produced: the first one comes from firstIndex,
            // and the other keyPos - 1 come from the table.
            int keyPos = lengthOffset + len;

            boolean useShorts = true;

            // byteTable takes priority whenever it is non-null; shortTable is read only when
            // byteTable is null.
            if (byteTable != null) {
                useShorts = false;
            }

            // A length of -1 means the real length is stored in the table itself
            boolean lengthFromTable = keyPos == -1;
            if (lengthFromTable) {

                keyPos = useShorts ?
                        (short) (shortTable[tableOffset + secondIndex] + lengthOffset)
                        : (byte) (byteTable[tableOffset + secondIndex] + lengthOffset);

            }
            // A zero or negative count returns an empty string.
            if (keyPos > 0) {

                // The walk starts at the last needed entry and moves down. With tableOffset +
                // secondIndex = 10 and keyPos = 3, pos starts at 11, then reads 11 and 10. Reading
                // the length from the table shifts the walk up by one, past the length entry.
                DecodeState3.pos = secondIndex + keyPos - 2 + tableOffset + (lengthFromTable ? 1 : 0);

                DecodeState3.key = b;

                // The first character comes from firstIndex plus firstCharOffset rather than from
                // any table.
                DecodeState3.cur = (char) (firstIndex + firstCharOffset);
                stringBuilder.append(DecodeState3.cur);

                DecodeState3.prev = DecodeState3.cur;

                for (DecodeState3.k = 1; DecodeState3.k < keyPos; DecodeState3.k = DecodeState3.k + 1) {

                    if (useShorts) {
                        // Each character is the previous one plus (entry + s) XOR key, so every
                        // character depends on all before it. For example, prev 65, entry 3, s 2
                        // and key 1 give 65 + (5 ^ 1) = 69.
                        DecodeState3.cur = (char) (DecodeState3.prev +
                                ((short) (shortTable[DecodeState3.pos--] + s) ^ DecodeState3.key));
                    } else {

                        DecodeState3.cur = (char) (DecodeState3.prev
                                + ((byte) (byteTable[DecodeState3.pos--] + s) ^ DecodeState3.key));

                    }
                    stringBuilder.append(DecodeState3.cur);

                    DecodeState3.prev = DecodeState3.cur;
                }
            }

            return stringBuilder.toString();
        }
    }
}
