/*
 * Base for statements that print with indentation. It stores a nesting depth and appends that many
 * copies of a decoded indent unit to a caller's builder. appendParentIndent writes one level less,
 * for lines at the enclosing level.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.ViewConfiguration;

public abstract class IndentedStatement extends BaseNode {

    private static long cipherKey = -9019254268343255734L;

    private final byte depth;

    public IndentedStatement(byte depth) {
        this.depth = depth;
    }

    protected final void appendIndent(StringBuilder sb) {
        repeatIndent(sb, this.depth);
    }

    protected final void appendParentIndent(StringBuilder sb) {
        // At depth 0 the count becomes -1, the loop in repeatIndent never runs, and nothing is
        // appended.
        repeatIndent(sb, this.depth - 1);
    }

    private static void repeatIndent(StringBuilder sb, int count) {
        for (int i = 0; i < count; i++) {
            sb.append(decode("", 27967 - (ViewConfiguration.getEdgeSlop() >> 16)).intern());
        }
    }

    // Decodes an obfuscated string constant.
    private static String decode(String str, int step) {
        char[] charArray = str != null ? str.toCharArray() : null;
        String result;
        // XorDecoder's step and index are shared statics, so the lock keeps concurrent calls
        // apart.
        synchronized (XorDecoder.lock) {
            XorDecoder.step = step;
            char[] chars = new char[charArray.length];
            XorDecoder.index = 0;
            while (XorDecoder.index < charArray.length) {
                chars[XorDecoder.index] = (char) (charArray[XorDecoder.index] ^ XorDecoder.index * XorDecoder.step ^ cipherKey);
                XorDecoder.index++;
            }
            result = new String(chars);
        }
        return result;
    }

}
