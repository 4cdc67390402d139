/*
 * Represents a break statement in the script tree. Evaluation yields an empty result flagged by
 * markBreak, and toString rebuilds its text through a private XOR decoder that works on shared
 * CipherStateA fields under that class's lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.KeyEvent;

public final class BreakStatement extends BaseNode {

    // Flow counters updated alongside the calls below.
    private static int flowCounter;
    private static long cipherSeed = 7859804800989236600L;
    private static int flowSeed = 1;

    public BreakStatement() {
    }

    @Override
    public EvalResult evaluate(Scope scope, ScriptContext script) {
        // The result carries a null value, so only the break flag set next distinguishes it from
        // an ordinary empty result.
        EvalResult evalResult = new EvalResult(null);
        evalResult.markBreak();
        int i = flowSeed + 105;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            return evalResult;
        }
        ((BreakStatement) null).superHashCode();
        throw null;
    }

    @Override
    public String toString() {
        int i = flowSeed + 49;
        flowCounter = i % 128;
        String str = decode("", i % 2 != 0 ? KeyEvent.getDeadChar(1, 0) : KeyEvent.getDeadChar(0, 0)).intern();
        int i1 = flowCounter + 117;
        flowSeed = i1 % 128;
        return str;
    }

    // Decodes an obfuscated string constant.
    private static String decode(String source, int baseTokenWidth) {
        char[] cArr = source != null ? source.toCharArray() : null;
        String str;
        // CipherStateA.index and temp are static, so the lock keeps concurrent decodes from
        // overwriting each other's loop position.
        synchronized (CipherStateA.lock) {
            char[] decoded = CipherStateA.prepare(cipherSeed, cArr, baseTokenWidth);
            CipherStateA.index = 4;
            while (CipherStateA.index < decoded.length) {
                CipherStateA.temp = CipherStateA.index - 4;
                // Each character past the first four is XORed with one of those four characters
                // and with (index - 4) * cipherSeed cut to a char; at index 5 that is character 1
                // and multiplier 1.
                decoded[CipherStateA.index] = (char) (int) (decoded[CipherStateA.index] ^ decoded[CipherStateA.index % 4] ^ CipherStateA.temp * cipherSeed);
                CipherStateA.index++;
            }
            str = new String(decoded, 4, decoded.length - 4);
        }
        return str;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
