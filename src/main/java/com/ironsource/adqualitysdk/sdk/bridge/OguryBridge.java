/*
 * Connects a base adapter to the Ogury ad SDK, so a caller can look up Ogury classes by name, run
 * named commands and read the SDK version. resolveClass and getCommands never hold plain names:
 * their keys come from two decoding routines that use the static keys below and shared state
 * guarded by a lock. Both command handlers pass their arguments through a public static helper to
 * a private one, which calls setListener on the ad. Most methods also rewrite the two static
 * counters as a side effect, and the parity of the new value picks some branches.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.ImageFormat;
import android.os.Process;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ogury.ad.OguryInterstitialAd;
import com.ogury.ad.OguryInterstitialAdListener;
import com.ogury.ad.OguryReward;
import com.ogury.ad.OguryRewardedAd;
import com.ogury.ad.OguryRewardedAdListener;
import com.ogury.ad.interstitial.ui.InterstitialActivity;
import com.ogury.sdk.Ogury;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class OguryBridge extends BaseAdapter {
    // Branch state shared by the methods below; its parity decides some paths.
    private static int branchCounter = 1;
    /**
     * Each write takes the other counter plus a constant, modulo 128, so the stored value stays in
     * 0..127.
     */
    private static int branchToggle;
    // Keys and shift used by the string decoders.
    private static char keyA = '\uec69';
    private static char keyB = '\ucfaa';
    /**
     * Subtracted from every character in decipherChars after the offset is added.
     */
    private static int shift = 72;
    /**
     * keyC and keyD are added to the left-shifted half in each round, and keyA and keyB to the
     * half shifted right by five.
     */
    private static char keyC = '\ubd48';
    private static char keyD = '\u25c3';

    /**
     * Run by the first command handler. The listener is attached before the parity of branchToggle
     * + 17 is tested, so the attach happens on either path.
     */
    static void applyInterstitialListener(OguryInterstitialAd ad, OguryInterstitialAdListener listener) {
        int next = branchToggle + 17;
        branchCounter = next % 128;
        boolean odd = next % 2 != 0;
        setInterstitialListener(ad, listener);
        if (odd) {
            return;
        }
        ((OguryBridge) null).superHashCode();
        throw null;
    }

    /**
     * The rewarded-ad counterpart of the method above. It stores into branchToggle before and
     * after delegating, and it has no parity test of its own.
     */
    static void applyRewardedListener(OguryRewardedAd ad, OguryRewardedAdListener listener) {
        int next = branchCounter + 51;
        branchToggle = next % 128;
        setRewardedListener(ad, listener);
        int after = branchCounter + 71;
        branchToggle = after % 128;
    }

    @Override
    final Class resolveClass(String str) {
        char c;
        switch (str.hashCode()) {
            case -1704786309:
                if (decipherChars(19 - ExpandableListView.getPackedPositionChild(0L), true, TextUtils.lastIndexOf("", '0', 0) + 179, "", 10 - View.resolveSize(0, 0)).intern().equals(str)) {
                    int next = branchCounter + 59;
                    branchToggle = next % 128;
                    c = 1;
                } else {
                    c = 65535;
                }
                break;
            case -734879533:
                c = decipher("", (ViewConfiguration.getPressedStateDuration() >> 16) + 11).intern().equals(str) ? (char) 7 : (char) 65535;
                break;
            case 76142724:
                c = !decipherChars(5 - (ViewConfiguration.getEdgeSlop() >> 16), false, 177 - ImageFormat.getBitsPerPixel(0), "", 1 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern().equals(str) ? (char) 65535 : (char) 2;
                break;
            case 82913255:
                c = decipher("", 27 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern().equals(str) ? (char) 4 : (char) 65535;
                break;
            case 186993737:
                if (decipher("", 23 - View.resolveSize(0, 0)).intern().equals(str)) {
                    int next = branchToggle + 39;
                    branchCounter = next % 128;
                    c = 6;
                } else {
                    c = 65535;
                }
                break;
            case 1169123445:
                c = decipherChars(14 - ExpandableListView.getPackedPositionChild(0L), false, (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 172, "", (Process.myPid() >> 22) + 13).intern().equals(str) ? (char) 5 : (char) 65535;
                break;
            case 1789379091:
                if (decipher("", TextUtils.indexOf("", "") + 19).intern().equals(str)) {
                    int next = branchToggle + 121;
                    branchCounter = next % 128;
                    c = 3;
                } else {
                    c = 65535;
                }
                break;
            case 1866202823:
                c = decipher("", Gravity.getAbsoluteGravity(0, 0) + 49).intern().equals(str) ? (char) 0 : (char) 65535;
                break;
            default:
                c = 65535;
                break;
        }
        // Index 65535 means no match. Indexes 0 and 1 both give InterstitialActivity, so two
        // different names resolve to the same class.
        switch (c) {
            case 0:
            case 1:
                return InterstitialActivity.class;
            case 2:
                return Ogury.class;
            case 3:
                return OguryInterstitialAd.class;
            case 4:
                return OguryInterstitialAdListener.class;
            case 5:
                return OguryRewardedAd.class;
            case 6:
                return OguryRewardedAdListener.class;
            case 7:
                return OguryReward.class;
            default:
                return null;
        }
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.BaseAdapter
    final Map<String, BaseAdapter.Handler> getCommands() {
        Map<String, BaseAdapter.Handler> map = new HashMap<>();
        map.put(decipherChars(Gravity.getAbsoluteGravity(0, 0) + 25, true, Process.getGidForName("") + 177, "", 14 - (ViewConfiguration.getZoomControlsTimeout() > 0L ? 1 : ViewConfiguration.getZoomControlsTimeout() == 0L ? 0 : -1)).intern(), new BaseAdapter.Handler() {
            @Override // com.ironsource.adqualitysdk.sdk.bridge.BaseAdapter.Handler
            public final Object handle(List<Object> list, CallContext callContext) {
                OguryBridge.applyInterstitialListener((OguryInterstitialAd) list.get(0), (OguryInterstitialAdListener) list.get(1));
                return null;
            }
        });
        map.put(decipher("", 20 - (ExpandableListView.getPackedPositionForChild(0, 0) > 0L ? 1 : ExpandableListView.getPackedPositionForChild(0, 0) == 0L ? 0 : -1)).intern(), new BaseAdapter.Handler() {
            @Override // com.ironsource.adqualitysdk.sdk.bridge.BaseAdapter.Handler
            public final Object handle(List<Object> list, CallContext callContext) {
                OguryBridge.applyRewardedListener((OguryRewardedAd) list.get(0), (OguryRewardedAdListener) list.get(1));
                return null;
            }
        });
        // Only updates the shared counter; the map does not depend on it.
        int next = branchToggle + 93;
        branchCounter = next % 128;
        return map;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.BaseAdapter
    public final String getSdkVersion() {
        int next = branchCounter + 7;
        branchToggle = next % 128;
        try {
            String sdkVersion = Ogury.getSdkVersion();
            if (next % 2 != 0) {
                int quotient = 27 / 0;
            }
            return sdkVersion;
        } catch (Throwable th) {
            return null;
        }
    }

    /**
     * The name is handed unchanged to BaseAdapter.
     */
    public OguryBridge(String str) {
        super(str);
    }

    /**
     * Delegates directly to the ad, so a null ad throws NullPointerException. The counter updates
     * around the call do not affect the listener.
     */
    private static void setInterstitialListener(OguryInterstitialAd oguryInterstitialAd, OguryInterstitialAdListener oguryInterstitialAdListener) {
        int next = branchToggle + 111;
        branchCounter = next % 128;
        oguryInterstitialAd.setListener(oguryInterstitialAdListener);
        int after = branchToggle + 95;
        branchCounter = after % 128;
    }

    /**
     * Same as the interstitial version, for rewarded ads. The parity test runs after the listener
     * is set.
     */
    private static void setRewardedListener(OguryRewardedAd oguryRewardedAd, OguryRewardedAdListener oguryRewardedAdListener) {
        int next = branchToggle + 35;
        branchCounter = next % 128;
        oguryRewardedAd.setListener(oguryRewardedAdListener);
        int after = branchCounter + 105;
        branchToggle = after % 128;
        if (after % 2 != 0) {
            int quotient = 95 / 0;
        }
    }

    /**
     * Decodes characters in pairs: each pair goes through 16 rounds, and only the first k decoded
     * characters are returned. The input length must be even, or reading the second character of
     * the last pair fails, and k must not exceed that length. The lock is needed because the loop
     * index lives in the static field CipherStateC.shift, which concurrent callers would otherwise
     * share.
     */
    private static String decipher(String input, int k) {
        synchronized (CipherStateC.lock) {
            char[] enc = input.toCharArray();
            char[] res = new char[enc.length];
            CipherStateC.shift = 0;
            char[] block = new char[2];
            while (CipherStateC.shift < enc.length) {
                block[0] = enc[CipherStateC.shift];
                block[1] = enc[CipherStateC.shift + 1];
                int sum = 0xE370;
                int i = 0;
                // Each round first rewrites the second character from the first, then rewrites the
                // first from the new second, and finally lowers sum by 40503. The char casts keep
                // both halves at 16 bits even when sum goes negative: 58224 - 16 * 40503 = -589824
                // after the last round.
                while (i < 16) {
                    int v1 = block[1];
                    int v0 = block[0];
                    v1 = (char) (v1 - (((v0 + sum) ^ ((v0 << 4) + keyC)) ^ ((v0 >>> 5) + keyA)));
                    block[1] = (char) v1;
                    v0 -= ((v1 + sum) ^ ((v1 << 4) + keyD)) ^ ((v1 >>> 5) + keyB);
                    block[0] = (char) v0;
                    sum -= 40503;
                    i++;
                }
                res[CipherStateC.shift] = block[0];
                res[CipherStateC.shift + 1] = block[1];
                CipherStateC.shift += 2;
            }
            return new String(res, 0, k);
        }
    }

    /**
     * Shifts each of the first k characters of alphabet by offset minus shift, rotates the result
     * left, then optionally reverses it. The static DecodeState fields serve as the loop index and
     * the rotation amount, so the whole decode runs under DecodeState.lock. alphabet must hold at
     * least k characters, and rotate must not exceed k.
     */
    private static String decipherChars(int k, boolean reverse, int offset, String alphabet, int rotate) {
        synchronized (DecodeState.lock) {
            char[] enc = alphabet.toCharArray();
            char[] arr = new char[k];
            DecodeState.keyA = 0;
            while (DecodeState.keyA < k) {
                DecodeState.keyC = enc[DecodeState.keyA];
                // With offset 177, each character rises by 177 - 72 = 105 in all; the char cast
                // wraps any result above 65535.
                arr[DecodeState.keyA] = (char) (DecodeState.keyC + offset);
                arr[DecodeState.keyA] = (char) (arr[DecodeState.keyA] - shift);
                DecodeState.keyA++;
            }
            // A left rotation. With k = 5 and rotate = 2, "abcde" becomes "cdeab", because the
            // first rotate characters move to the end. A rotate of zero or less skips this step.
            if (rotate > 0) {
                DecodeState.keyB = rotate;
                char[] tmp = new char[k];
                System.arraycopy(arr, 0, tmp, 0, k);
                System.arraycopy(tmp, 0, arr, k - DecodeState.keyB, DecodeState.keyB);
                System.arraycopy(tmp, DecodeState.keyB, arr, 0, k - DecodeState.keyB);
            }
            char[] result = arr;
            // Reversal runs after the rotation, so the example above would give "baedc".
            if (reverse) {
                char[] rev = new char[k];
                DecodeState.keyA = 0;
                while (DecodeState.keyA < k) {
                    rev[DecodeState.keyA] = result[(k - DecodeState.keyA) - 1];
                    DecodeState.keyA++;
                }
                result = rev;
            }
            return new String(result);
        }
    }

    /**
     * Calls the superclass hashCode directly, so any hashCode override in this class is bypassed.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
