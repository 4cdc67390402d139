/*
 * Validates a custom mediation revenue record and, if it passes, sends it as a one-item JSON event
 * from a background task, then marks the controller as reported. reportRevenue calls
 * isValidRevenue, which checks the amount, then the network name, then the ad type, and logs a
 * decoded diagnostic message on the first failure. The scheduled task gets the event name from
 * decodeBlocks. It builds the payload through revenueToJson and buildRevenueJson and hands both to
 * the EventSender given to the constructor. Log texts and network names come from decodeXor and
 * decodeShift, and each of the three decoders holds its own lock while it uses shared static
 * scratch state. The static counters lastState and previousState are stepped by most methods, and
 * their parity picks between branches.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;
import com.ironsource.adqualitysdk.sdk.ISAdQualityMediationNetwork;

import java.util.Collections;

import org.json.JSONObject;

/**
 * Static package-level helpers take the controller as an argument so the anonymous task in
 * reportRevenue can read and write its fields.
 */
public final class FlagController {
    /**
     * Every update stores a non-negative sum modulo 128, so this and previousState stay in 0..127.
     */
    static int lastState = 1;
    static int previousState;
    /**
     * Character table that decodeXor reads from offset start onward.
     */
    private static char[] encodedChars = {};
    /**
     * Multiplied by each character's position in decodeXor to vary the XOR key along the string.
     */
    private static long charKey = -3108519436261128456L;
    /**
     * Subtracted from every character in decodeShift after the per-call shift is added.
     */
    private static int charOffset = 87;
    /**
     * Set to true by the revenue task only after the event has been handed to the sender.
     */
    boolean reported;
    final EventSender eventSender;

    /**
     * The result is only controller.reported, and the counter steps around it do not affect it.
     */
    static boolean isReported(FlagController controller) {
        int i = lastState;
        int i1 = i + 19;
        previousState = i1 % 128;
        int i2 = i1 % 2;
        boolean reported = controller.reported;
        int i3 = i + 25;
        previousState = i3 % 128;
        int i4 = i3 % 2;
        return reported;
    }

    /**
     * Returns the controller's sender on the path where the stepped counter i3 is odd.
     */
    static EventSender getEventSender(FlagController controller) {
        int i = lastState + 7;
        int i1 = previousState = i % 128;
        int i2 = i % 2;
        EventSender sender = controller.eventSender;
        int i3 = i1 + 9;
        lastState = i3 % 128;
        if ((i3 % 2 == 0 ? 1 : 0) == 0) {
            return sender;
        }
        try {
            ((FlagController) null).superHashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Stores the flag and returns the same value that was passed in.
     */
    static boolean setReported(FlagController controller, boolean reported) {
        int i = lastState + 73;
        int i1 = previousState = i % 128;
        int i2 = i % 2 != 0 ? 27 : 46;
        controller.reported = reported;
        if (i2 == 27) {
            try {
                int i3 = 19 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int i3 = i1 + 19;
        lastState = i3 % 128;
        int i4 = i3 % 2;
        return reported;
    }

    /**
     * Delegates to buildRevenueJson and returns its object when the stepped counter is even.
     */
    static JSONObject revenueToJson(FlagController controller, ISAdQualityCustomMediationRevenue revenue) {
        int i = lastState + 55;
        previousState = i % 128;
        if ((i % 2 != 0 ? 0 : 1) == 1) {
            return buildRevenueJson(revenue);
        }
        buildRevenueJson(revenue);
        try {
            ((FlagController) null).superHashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The sender is assigned before the callback is created and registered, so code reached
     * through the tracker finds the field already set.
     */
    public FlagController(EventSender eventSender) {
        this.eventSender = eventSender;
        ActivityCallback callback = new ActivityCallback(this);
        ActivityTracker.getInstance().addListener(callback);
    }

    /**
     * Returns at once in both cases. An invalid record only steps the counter, and a valid one is
     * queued on the SDK task executor through ThreadDispatcher.
     */
    public final void reportRevenue(ISAdQualityCustomMediationRevenue revenue) {
        if (isValidRevenue(revenue)) {
            // Lets the anonymous task reach the controller's fields through the static helpers.
            FlagController self = this;
            ThreadDispatcher.executeDelayed(new Task() {
                private static int taskState = 1;
                private static int taskMirror;
                // Must hold at least 18 words, because decodeBlocks reads key[0] through key[17].
                private static int[] blockKey = {};

                @Override
                public final void run() {
                    // Both branches fetch the same sender, but they decode the event name with
                    // different lengths. With positive CPU time the first branch asks for 91 >>> 1
                    // = 45 characters and the second for 22 - 1 = 21.
                    int i2 = taskState + 33;
                    taskMirror = i2 % 128;
                    EventSender sender;
                    String s;
                    if ((i2 % 2 != 0 ? 1 : 0) != 0) {
                        sender = FlagController.getEventSender(self);
                        int[] is = {};
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        s = decodeBlocks(is, 91 >>> (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                    } else {
                        sender = FlagController.getEventSender(self);
                        int[] is = {};
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        s = decodeBlocks(is, 22 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                    }
                    // The JSON is built here on the task thread, so the record is read when the
                    // task runs, not when reportRevenue was called.
                    sender.send(s.intern(), Collections.singletonList(FlagController.revenueToJson(self, revenue)));
                    // Runs only after send returns, so if send throws the flag stays false.
                    FlagController.setReported(self, true);
                    int i3 = taskMirror + 65;
                    taskState = i3 % 128;
                    int i4 = i3 % 2;
                }

                // Decodes a string stored as pairs of 32-bit blocks with a 16-round Feistel scheme.
                private static String decodeBlocks(int[] encoded, int length) {
                    String s;
                    // The index and the left and right halves are shared static fields, so
                    // concurrent decodes must not interleave.
                    synchronized (BlockCipherState.lock) {
                        char[] block = new char[4];
                        // Each int of input yields two 16-bit characters.
                        char[] out = new char[encoded.length << 1];
                        // The copy, not blockKey itself, is what reverseKey receives.
                        int[] key = (int[]) blockKey.clone();
                        BlockCipherState.index = 0;
                        // Each step consumes encoded[index] and encoded[index + 1], so the encoded
                        // array must have an even length.
                        while (BlockCipherState.index < encoded.length) {
                            block[0] = (char) (encoded[BlockCipherState.index] >> 16);
                            block[1] = (char) encoded[BlockCipherState.index];
                            block[2] = (char) (encoded[BlockCipherState.index + 1] >> 16);
                            block[3] = (char) encoded[BlockCipherState.index + 1];
                            // The low halves are chars and therefore unsigned, so each sum
                            // rebuilds the original 32-bit word exactly.
                            BlockCipherState.left = (block[0] << 16) + block[1];
                            BlockCipherState.right = (block[2] << 16) + block[3];
                            BlockCipherState.reverseKey(key);
                            // Each round XORs left with key[round], passes it through
                            // roundFunction, mixes the result into right and swaps the halves,
                            // which uses key[0] through key[15].
                            for (int round = 0; round < 16; round++) {
                                BlockCipherState.right = BlockCipherState.roundFunction(BlockCipherState.left ^= key[round]) ^ BlockCipherState.right;
                                int swap = BlockCipherState.left;
                                BlockCipherState.left = BlockCipherState.right;
                                BlockCipherState.right = swap;
                            }
                            // Undoes the swap from the last round before the two final key words
                            // are XORed in.
                            int swap = BlockCipherState.left;
                            BlockCipherState.left = BlockCipherState.right;
                            BlockCipherState.right = swap;
                            BlockCipherState.right = swap ^ key[16];
                            BlockCipherState.left ^= key[17];
                            int i2 = BlockCipherState.left;
                            int i3 = BlockCipherState.right;
                            block[0] = (char) (BlockCipherState.left >>> 16);
                            block[1] = (char) BlockCipherState.left;
                            block[2] = (char) (BlockCipherState.right >>> 16);
                            block[3] = (char) BlockCipherState.right;
                            BlockCipherState.reverseKey(key);
                            // The index advances by 2, so position index << 1 moves by 4 per block
                            // and the blocks tile the output without overlap. For example, index 2
                            // fills out[4..7].
                            out[BlockCipherState.index << 1] = block[0];
                            out[(BlockCipherState.index << 1) + 1] = block[1];
                            out[(BlockCipherState.index << 1) + 2] = block[2];
                            out[(BlockCipherState.index << 1) + 3] = block[3];
                            BlockCipherState.index += 2;
                        }
                        // The length must not exceed twice encoded.length. Any extra decoded
                        // characters beyond it are dropped.
                        s = new String(out, 0, length);
                    }
                    return s;
                }
            }, SdkManager.getInstance().getTaskExecutor());
            int i = lastState + 29;
            previousState = i % 128;
            int i1 = i % 2;
        }
        int i = lastState + 89;
        previousState = i % 128;
        int i1 = i % 2;
    }

    /**
     * A null record skips every check and falls through to the final false. Otherwise the first
     * failing check logs two decoded strings and returns false.
     */
    private boolean isValidRevenue(ISAdQualityCustomMediationRevenue revenue) {
        if (revenue != null) {
            int i = lastState + 1;
            previousState = i % 128;
            // The rejection threshold depends on counter parity. When i is odd, amounts below 1.0
            // fail, and when i is even, amounts below 0.0 fail. For example, 0.5 passes on an even
            // step but is rejected on an odd one.
            if (i % 2 != 0 ? (revenue.getRevenue() < 1.0 ? 24 : 53) == 24 : revenue.getRevenue() < 0.0) {
                // Decoder arguments are built from constants combined with Android framework
                // calls, and both strings are interned before logging.
                Diagnostics.log(decodeXor((char) (Drawable.resolveOpacity(0, 0) + 8845), KeyEvent.keyCodeFromString(""),
                        View.MeasureSpec.getMode(0) + 32).intern(),
                        decodeShift(67 - (ViewConfiguration.getPressedStateDuration() >> 16), false,
                        182 - TextUtils.getCapsMode("", 0, 0),
                        "",
                        (byte) KeyEvent.getModifierMetaStateMask() + 10).intern());
                int i1 = lastState + 103;
                previousState = i1 % 128;
                int i2 = i1 % 2;
                return false;
            }
            // Rejects a null network and any network whose decoded name is empty.
            if (!hasNetworkName(revenue.getMediationNetwork())) {
                char c1 = (char) (8845 - View.resolveSize(0, 0));
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                Diagnostics.log(decodeXor(c1, 1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                        32 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern(),
                        decodeXor((char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 42837),
                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 32,
                        62 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern());
                int i1 = lastState + 67;
                previousState = i1 % 128;
                // Returns false on the path where the stepped counter is even.
                if (i1 % 2 == 0) {
                    return false;
                }
                try {
                    ((FlagController) null).superHashCode();
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            // Only a supported ad type returns true. Any other type falls through to the log below
            // and then to false.
            if ((!isSupportedAdType(revenue.getAdType()) ? 1 : 0) != 1) {
                return true;
            }
            Diagnostics.log(decodeXor((char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 8845),
                    ExpandableListView.getPackedPositionChild(0L) + 1, (android.os.Process.myTid() >> 22) + 32).intern(),
                    decodeShift((ViewConfiguration.getTapTimeout() >> 16) + 108, false, 181 - MotionEvent.axisFromString(""),
                    "",
                    102 - TextUtils.getCapsMode("", 0, 0)).intern());
        }
        return false;
    }

    /**
     * Returns false for a null network. Otherwise the result follows whether networkName yields a
     * non-empty string.
     */
    private static boolean hasNetworkName(ISAdQualityMediationNetwork network) {
        if ((network != null ? 70 : 46) != 46) {
            int i = previousState + 17;
            lastState = i % 128;
            int i1 = i % 2;
            boolean empty = TextUtils.isEmpty(networkName(network));
            if (i1 == 0) {
                int i2;
                try {
                    int i3 = 19 / 0;
                    i2 = !empty ? 1 : 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (i2 == 0) {
                    return false;
                }
            } else if (empty) {
                return false;
            }
            int i2 = lastState + 49;
            previousState = i2 % 128;
            int i3 = i2 % 2;
            return true;
        }
        return false;
    }

    /**
     * Accepts INTERSTITIAL, VIDEO, REWARDED_VIDEO and REWARDED. Any other value, including null,
     * returns false.
     */
    private static boolean isSupportedAdType(ISAdQualityAdType adType) {
        if ((adType != ISAdQualityAdType.INTERSTITIAL ? 9 : 75) != 75 && adType != ISAdQualityAdType.VIDEO
                && (adType != ISAdQualityAdType.REWARDED_VIDEO ? 0 : 1) != 1) {
            int i = previousState + 27;
            lastState = i % 128;
            int i1 = i % 2;
            if (adType != ISAdQualityAdType.REWARDED) {
                return false;
            }
        }
        int i = lastState + 61;
        previousState = i % 128;
        // For an accepted type, true is returned when the stepped counter is even.
        if ((i % 2 != 0 ? 14 : 88) != 14) {
            return true;
        }
        try {
            int i1 = 31 / 0;
            return true;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Adds a true flag, the amount, the decoded network name and the placement in that order.
     * After validation the name is non-empty.
     */
    private static JSONObject buildRevenueJson(ISAdQualityCustomMediationRevenue revenue) {
        JsonBuilder jsonBuilder = new JsonBuilder();
        jsonBuilder.addBoolean(true);
        jsonBuilder.addDouble(Double.valueOf(revenue.getRevenue()));
        jsonBuilder.addNetwork(networkName(revenue.getMediationNetwork()));
        jsonBuilder.addPlacement(revenue.getPlacement());
        JSONObject build = jsonBuilder.build();
        int i = lastState + 51;
        previousState = i % 128;
        // Returns the built object when the stepped counter is even.
        if ((i % 2 != 0 ? 8 : 90) != 90) {
            try {
                int i1 = 97 / 0;
                return build;
            } catch (Throwable e) {
                throw e;
            }
        }
        return build;
    }

    /**
     * Compares by reference against each listed network constant. A network that matches none of
     * them, including null, gets the empty string at the end.
     */
    private static String networkName(ISAdQualityMediationNetwork network) {
        if (network == ISAdQualityMediationNetwork.ADMOB) {
            return decodeXor((char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 4990),
                    94 - KeyEvent.normalizeMetaState(0), 5 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24))
                    .intern();
        }
        if (network == ISAdQualityMediationNetwork.DT_FAIR_BID) {
            return decodeXor((char) (48939 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                    99 - (ViewConfiguration.getJumpTapTimeout() >> 16), 7 - (ViewConfiguration.getEdgeSlop() >> 16))
                    .intern();
        }
        if (network == ISAdQualityMediationNetwork.HELIUM) {
            return decodeXor((char) TextUtils.indexOf("", ""), (ViewConfiguration.getWindowTouchSlop() >> 8) + 106,
                    6 - View.resolveSize(0, 0)).intern();
        }
        if (network == ISAdQualityMediationNetwork.LEVEL_PLAY) {
            // For process ids below 2^22 the shift leaves 0, so the length is 10.
            int i = 10 - (android.os.Process.myPid() >> 22);
            int i1 = (ViewConfiguration.getTapTimeout() >> 16) + 196;
            long uptimeMillis = SystemClock.uptimeMillis();
            return decodeShift(i, true, i1, "",
                    (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 2).intern();
        }
        if (network == ISAdQualityMediationNetwork.MAX) {
            int i = lastState + 119;
            previousState = i % 128;
            if ((i % 2 != 0 ? 47 : 16) != 16) {
                return decodeXor((char) KeyEvent.getDeadChar(1, 1), 58 >>> ViewConfiguration.getScrollDefaultDelay() % 104,
                        65 >> android.os.Process.myPid() * 42).intern();
            }
            // Used when the stepped counter is even.
            return decodeXor((char) KeyEvent.getDeadChar(0, 0), 112 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                    8 - (android.os.Process.myPid() >> 22)).intern();
        }
        if (network == ISAdQualityMediationNetwork.UNITY) {
            int i = previousState + 11;
            lastState = i % 128;
            int i1 = i % 2;
            return decodeXor((char) (41068 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 120, KeyEvent.normalizeMetaState(0) + 8).intern();
        }
        if (network == ISAdQualityMediationNetwork.SELF_MEDIATED) {
            int i = 12 - TextUtils.indexOf("", "");
            int i1 = 191 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            // With a positive maximum volume the rotation passed is 4 - 1 = 3.
            float maxVolume = AudioTrack.getMaxVolume();
            return decodeShift(i, false, i1, "",
                    4 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)).intern();
        }
        if ((network == ISAdQualityMediationNetwork.OTHER ? 81 : 23) != 23) {
            int i = 5 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            return decodeShift(i, true, (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 195,
                    "", 2 - (KeyEvent.getMaxKeyCode() >> 16)).intern();
        }
        // An empty result makes hasNetworkName reject the record.
        return "";
    }

    // Decodes a slice of the encoded table by XOR with a position-dependent key and a seed char.
    private static String decodeXor(char seed, int start, int length) {
        // Output character i is encodedChars[start + i] XOR (i * charKey) XOR seed, and the
        // long-to-int-to-char casts keep only the low 16 bits.
        String s;
        // XorCipherState.index is shared static state, so decodes on different threads must not
        // overlap.
        synchronized (XorCipherState.lock) {
            char[] cs = new char[length];
            XorCipherState.index = 0;
            while (XorCipherState.index < length) {
                cs[XorCipherState.index] = (char) (int) (encodedChars[XorCipherState.index + start] ^ XorCipherState.index * charKey ^ seed);
                XorCipherState.index++;
            }
            s = new String(cs);
        }
        return s;
    }

    // Decodes a string by shifting each char, then optionally rotating and reversing the result.
    private static String decodeShift(int length, boolean reverse, int shift, String source, int rotation) {
        // Characters are read from source by position, so source must hold at least length
        // characters.
        char[] cs = (char[]) (source != null ? source.toCharArray() : source);
        String s1;
        synchronized (ShiftCipherState.lock) {
            char[] cs1 = new char[length];
            ShiftCipherState.index = 0;
            while (ShiftCipherState.index < length) {
                // The net change per character is shift minus charOffset, wrapping in 16 bits. For
                // example, a shift of 182 adds 95.
                ShiftCipherState.current = cs[ShiftCipherState.index];
                cs1[ShiftCipherState.index] = (char) (ShiftCipherState.current + shift);
                cs1[ShiftCipherState.index] -= charOffset;
                ShiftCipherState.index++;
            }
            // Moves the first rotation characters to the end. For example, "abcde" with rotation 2
            // becomes "cdeab", and rotation must not exceed length.
            if (rotation > 0) {
                ShiftCipherState.rotation = rotation;
                char[] cs2 = new char[length];
                System.arraycopy(cs1, 0, cs2, 0, length);
                System.arraycopy(cs2, 0, cs1, length - ShiftCipherState.rotation, ShiftCipherState.rotation);
                System.arraycopy(cs2, ShiftCipherState.rotation, cs1, 0, length - ShiftCipherState.rotation);
            }
            // Reversal runs after the rotation, so swapping these two steps would give a different
            // string.
            if (reverse) {
                char[] cs2 = new char[length];
                ShiftCipherState.index = 0;
                while (ShiftCipherState.index < length) {
                    cs2[ShiftCipherState.index] = cs1[length - ShiftCipherState.index - 1];
                    ShiftCipherState.index++;
                }
                cs1 = cs2;
            }
            s1 = new String(cs1);
        }
        return s1;
    }

    /**
     * Returns Object's hashCode for this instance.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
