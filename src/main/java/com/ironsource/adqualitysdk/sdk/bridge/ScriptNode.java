/*
 * Base for evaluable script nodes: subclasses supply evaluate, and route drives them. route keeps
 * evaluating and hands control to any ScriptNode returned as a result value. It stops at a null
 * result or a result holding any other value. formatArgs renders an argument array as text. It
 * puts a decoded separator before every argument after the first and wraps String arguments in
 * decoded single-char delimiters. Both methods move the static flowState and flowIndex counters,
 * so each method's path depends on the other's earlier calls.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

public abstract class ScriptNode {
    private static int flowState = 1;
    private static int flowIndex;
    private static char[] table = {'\u3292', '\u996c', '\u687e'};
    private static long keyMultiplier = 7287536451586993138L;

    // Follows the chain while a node evaluates to another node
    public final EvalResult route(Scope scope, ScriptContext scriptContext) {
        // There is no depth limit; the chain ends only when a node yields null or a non-node
        // value.
        ScriptNode node = this;
        while (true) {
            EvalResult result = node.evaluate(scope, scriptContext);
            if ((result != null ? 74 : 43) == 43 || (result.getValue() instanceof ScriptNode ? 3 : 95) == 95) {
                return result;
            }
            // With flowIndex 0, next is 119, which is odd, so the loop moves on to the returned
            // node. flowState then becomes 69.
            int next = flowIndex + 119;
            flowState = next % 128;
            if ((next % 2 == 0 ? 1 : 0) == 0) {
                node = (ScriptNode) result.getValue();
                int after = flowIndex + 69;
                flowState = after % 128;
                int parity = after % 2;
                continue;
            }
            ScriptNode nextNode = (ScriptNode) result.getValue();
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    // Joins the arguments with a separator, quoting strings
    static String formatArgs(Object[] args) {
        // args must not be null; its length is read directly.
        StringBuilder builder = new StringBuilder();
        int length = args.length;
        // Stays 1 only for the first argument, so no separator precedes it.
        int first = 1;
        int index = 0;
        while ((index < length ? 0 : 1) != 1) {
            int next = flowState + 71;
            flowIndex = next % 128;
            // flowState is written only by route. At its starting value of 1, next is 72, which is
            // even, so the argument is appended.
            if (next % 2 == 0) {
                Object arg = args[index];
                if ((first == 0 ? 87 : 84) == 87) {
                    // The separator length is 1 − TextUtils.indexOf("", '0'). The search fails and
                    // returns −1, so the length is 2.
                    builder.append(decode((char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 12990),
                            ViewConfiguration.getMaximumFlingVelocity() >> 16, 1 - TextUtils.indexOf("", '0')).intern());
                }
                if (arg instanceof String) {
                    int before = flowState + 31;
                    flowIndex = before % 128;
                    int beforeParity = before % 2;
                    // Color.rgb(0, 0, 0) is −16777216, so the length −16777215 − (−16777216) is 1.
                    builder.append(decode((char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 26716),
                            android.os.Process.getGidForName("") + 3, -16777215 - Color.rgb(0, 0, 0)).intern());
                    builder.append(arg);
                    // Thread priorities run from −20 to 19, so (priority + 20) >> 6 is 0 and the
                    // closing delimiter is 1 char long.
                    builder.append(decode((char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 26716),
                            2 - View.MeasureSpec.getSize(0), (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1)
                            .intern());
                    int after = flowState + 75;
                    flowIndex = after % 128;
                    int afterParity = after % 2;
                } else {
                    // StringBuilder.append(Object) writes the text "null" for a null argument.
                    builder.append(arg);
                }
                index++;
                first = 0;
                continue;
            }
            Object arg = args[index];
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        return builder.toString();
    }

    // Decodes an obfuscated string from the table with a position-dependent XOR key
    private static String decode(char key, int offset, int length) {
        String result;
        // The lock is needed because CharDecoder.index is a static field shared by every decode of
        // this kind.
        synchronized (CharDecoder.lock) {
            char[] chars = new char[length];
            CharDecoder.index = 0;
            while (CharDecoder.index < length) {
                // table has 3 entries, so offset + length must not exceed 3. At index 0 the result
                // is table[offset] ^ key.
                chars[CharDecoder.index] = (char) (int) (table[CharDecoder.index + offset]
                        ^ CharDecoder.index * keyMultiplier ^ key);
                CharDecoder.index++;
            }
            result = new String(chars);
        }
        return result;
    }

    /**
     * Returning a ScriptNode as the result value makes route evaluate that node next.
     */
    public abstract EvalResult evaluate(Scope scope, ScriptContext scriptContext);
}
