/*
 * Turns an ISAdQualitySegment into a JSONObject and sends it as one event through an
 * AdActivityTracker. segmentToJson starts from the segment's custom data and adds each standard
 * attribute only when it differs from its unset marker, under a key decoded by decodeString. The
 * static counters counter and h are updated modulo 128 across reportSegment and segmentToJson, and
 * their parity chooses the key passed when decoding the event name.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.ISAdQualitySegment;

import org.json.JSONException;
import org.json.JSONObject;

public final class SegmentReporter {
    private static int counter;
    private static int h = 1;
    private final AdActivityTracker m_tracker;
    /**
     * Fixed XOR term in decodeString, where the char cast keeps only its low 16 bits.
     */
    private static long encryptionKey;

    static {
        encryptionKey = -5791257903350168093L;
    }

    public SegmentReporter(AdActivityTracker tracker) {
        m_tracker = tracker;
    }

    public final void reportSegment(ISAdQualitySegment segment) {
        // i1 % 128 keeps h in 0 to 127, and the parity of i1 picks the branch.
        int i1 = counter + 23;
        h = i1 % 128;
        AdActivityTracker tracker;
        String s;
        if ((i1 % 2 == 0 ? 30 : 55) != 55) {
            tracker = m_tracker;
            // TextUtils.lastIndexOf on an empty string gives -1, so the key is 36684 % -1, which
            // is 0.
            s = decodeString("",
                    36684 % TextUtils.lastIndexOf("", 'I', 0));
        } else {
            tracker = m_tracker;
            // Here the key is -1 + 36684, which is 36683.
            s = decodeString("",
                    TextUtils.lastIndexOf("", '0', 0) + 36684);
        }
        tracker.sendEvent(s.intern(), segmentToJson(segment));
    }

    private static JSONObject segmentToJson(ISAdQualitySegment s) {
        // Custom data seeds the object, so a standard field below with the same key overwrites it.
        JSONObject res = new JSONObject(s.getCustomData());
        try {

            if (!TextUtils.isEmpty(s.getName())) {
                String n = decodeString("", 42899 - Gravity.getAbsoluteGravity(0, 0)).intern();
                res.put(n, s.getName());
            }
            // -1 marks an unset age, and the same marker applies to level and the in-app total,
            // while name and gender are skipped when empty and the paying flag when null.
            if (s.getAge() != -1) {
                String n = decodeString("", 10007 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern();
                res.put(n, s.getAge());
            }

            if (!TextUtils.isEmpty(s.getGender())) {
                String n = decodeString("", 12611 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern();
                res.put(n, s.getGender());
            }

            if (s.getLevel() != -1) {
                String n = decodeString("", (ViewConfiguration.getWindowTouchSlop() >> 8) + 19997).intern();
                res.put(n, s.getLevel());
            }
            if (s.getIsPaying() != null) {
                int i1 = h + 91;
                counter = i1 % 128;
                // Color.rgb(0, 0, 0) is 0xFF000000, or -16777216, so the key is 30467.
                String n = decodeString("", -16746749 - Color.rgb(0, 0, 0)).intern();
                boolean bb = s.getIsPaying().get();
                res.put(n, bb);
            }
            if (s.getInAppPurchasesTotal() != -1.0) {
                int i1 = counter + 47;
                h = i1 % 128;
                // Color.argb with all zeros is 0, leaving 50077.
                String n = decodeString("", Color.argb(0, 0, 0, 0) + 50077).intern();
                res.put(n, s.getInAppPurchasesTotal());
                int i3 = h + 87;
                counter = i3 % 128;
            }
            // 0 marks an unset creation date.
            if (s.getUserCreationDate() != 0L) {
                String n = decodeString("", 6521 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern();
                long u = s.getUserCreationDate();
                res.put(n, u);
            }
            return res;
        } catch (JSONException ignored) {}
        return res;
    }


    // XORs each character with its index times j and with the fixed key.
    private static String decodeString(String b, int j) {
        char[] chs;
        if (b == null) {
            chs = null;
        } else {
            chs = b.toCharArray();
        }
        String result;
        Object lock = CipherState2.lock;
        synchronized (lock)
        {
            // The key lives in shared static state, so it is set inside the lock before the loop
            // reads it.
            CipherState2.key = j;
            char[] out = new char[chs.length];
            CipherState2.index = 0;
            while (CipherState2.index < chs.length) {
                // For index 2 and key k, the character is XORed with 2*k and then with the fixed
                // key, and the cast keeps the low 16 bits.
                out[CipherState2.index] = (char) (int) (chs[CipherState2.index] ^ CipherState2.index * CipherState2.key ^ encryptionKey);
                CipherState2.index++;
            }
            result = new String(out);
        }
        return result;
    }

}
