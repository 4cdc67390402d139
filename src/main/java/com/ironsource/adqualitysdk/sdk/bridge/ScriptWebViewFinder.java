/*
 * Lets a script supply the WebViews for an object. findWebViews calls the script callback with the
 * object as its only argument, in the script's scope, and casts the returned value to a List. If
 * that call or the cast throws, a message naming the tag goes to Diagnostics.log and null is
 * returned instead of a list. The static seedCounter and cursor decide branches, and unscramble
 * produces the log texts.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.webkit.WebView;

import java.util.Collections;
import java.util.List;

final class ScriptWebViewFinder implements WebViewFinder {
    private CallbackRef callback;
    private ScriptContext script;
    private String tag;
    ScriptWebViewFinder(ScriptContext script, CallbackRef callback, String tag) {
        this.script = script;
        this.callback = callback;
        this.tag = tag;
    }

    @Override
    public final List<WebView> findWebViews(Object obj) {
        int i = seedCounter + 7;
        cursor = i % 128;
        List list;
        try {
            // A ClassCastException from a non-List value is an Exception too, so it is logged and
            // becomes null instead of propagating.
            list = (List) callback.invoke(ScriptContext.scopeOf(script), script, Collections.singletonList(obj))
                    .getValue();
            if (i % 2 != 0) {
                // This parity always ends in the error path below.
                throw null;
            }
        } catch (Exception e) {
            Diagnostics.log(unscramble("", Color.blue(0) + 16).intern(),
                    new StringBuilder()
                    .append(unscramble("", -16777188 - Color.rgb(0, 0, 0)).intern()).append(tag).toString());
            return null;
        }
        int i2 = seedCounter + 81;
        cursor = i2 % 128;
        if ((i2 % 2 != 0 ? 64 : 50) == 50) {
            return list;
        }
        throw null;
    }

    private static int seedCounter = 1;
    private static int cursor;
    private static char mixKeyA;
    private static char mixKeyB;
    private static char mixKeyC;
    private static char mixKeyD;

    static {
        mixKeyA = 39076;
        mixKeyB = 31488;
        mixKeyC = 9466;
        mixKeyD = 64344;
    }

    // Decodes an obfuscated string constant with a TEA-style block cipher.
    private static String unscramble(String str, int i) {
        // Decrypts the input two chars at a time, so it needs an even length. Each pair goes
        // through 16 rounds; each round subtracts mixes of the other half, the four mixKey values
        // and a running sum that starts at 58224 and falls by 40503 per round.
        String str2;
        char[] charArray = (char[]) (str != null ? str.toCharArray() : str);
        synchronized (CipherStateC.lock) {
            char[] cArr = new char[charArray.length];
            CipherStateC.index = 0;
            char[] cArr2 = new char[2];
            while (CipherStateC.index < charArray.length) {
                cArr2[0] = charArray[CipherStateC.index];
                cArr2[1] = charArray[CipherStateC.index + 1];
                int i3 = 58224;
                for (int i4 = 0; i4 < 16; i4++) {
                    char c = cArr2[1];
                    char c1 = cArr2[0];
                    char c2 = (char) (c - (c1 + i3 ^ (c1 << 4) + mixKeyA ^ (c1 >>> 5) + mixKeyB));
                    cArr2[1] = c2;
                    int i5 = c2 + i3 ^ (c2 << 4) + mixKeyD;
                    cArr2[0] = (char) (c1 - ((c2 >>> 5) + mixKeyC ^ i5));
                    i3 -= 40503;
                }
                cArr[CipherStateC.index] = cArr2[0];
                cArr[CipherStateC.index + 1] = cArr2[1];
                CipherStateC.index += 2;
            }
            // Only the first i decrypted chars form the result, so i must lie between zero and the
            // input length.
            str2 = new String(cArr, 0, i);
        }
        return str2;
    }
}
