/*
 * Runs a C-style loop over script nodes. The init node runs once, and then, while the condition's
 * result isTrue, the body runs followed by the update. A break result ends the loop normally,
 * while a stop result is returned at once so enclosing nodes see it. Init and update may be null,
 * but condition and body are dereferenced without checks. Equality and hashing cover all four
 * parts null-safely.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.AudioTrack;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewConfiguration;

public final class ForStatement extends BaseNode {

    private static long cipherKey = -3773275213520157101L;

    private final ScriptNode init;
    private final ScriptNode condition;
    private final ScriptNode update;
    private final BaseNode body;

    public ForStatement(ScriptNode init, ScriptNode condition, ScriptNode update, BaseNode body) {
        this.init = init;
        this.condition = condition;
        this.update = update;
        this.body = body;
    }

    @Override
    public final EvalResult evaluate(
            Scope scope, ScriptContext scriptContext) {
        // Init runs once in the same scope object the loop uses, and its result is discarded.
        evaluateOptional(this.init, scope, scriptContext);
        // The condition is evaluated before every pass, including the first, so a condition that
        // is false at the start means the body never runs.
        while (this.condition.route(scope, scriptContext).isTrue()) {
            EvalResult evalResultRoute = this.body.route(scope, scriptContext);
            // Break is checked before stop. It leaves the loop without running update, and the
            // method then returns an empty result, so the break does not propagate further.
            if (evalResultRoute.isBreak()) {
                break;
            }
            if (evalResultRoute.isStop()) {
                // A stop result skips update and is handed back unchanged to the caller.
                return evalResultRoute;
            }
            // Update runs only after a body pass that ended with neither break nor stop.
            evaluateOptional(this.update, scope, scriptContext);
        }
        // Both normal completion and break end here with a null-valued result.
        return new EvalResult(null);
    }

    private static EvalResult evaluateOptional(
            ScriptNode node, Scope scope, ScriptContext scriptContext) {
        // A null node is treated as a no-op, which is what lets init and update be omitted.
        if (node != null) {
            return node.route(scope, scriptContext);
        }
        return new EvalResult(null);
    }

    @Override
    public final String toString() {
        float complexToFloat = TypedValue.complexToFloat(0);
        // Decoded separators are interleaved with the parts. A null init or update is written as
        // an empty string, while condition and body are appended as they are.
        StringBuilder builder = new StringBuilder()
                .append(decode("", (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1).intern())
                .append(this.init != null ? this.init : "")
                .append(decode("", 1 - (ViewConfiguration.getEdgeSlop() >> 16)).intern())
                .append(this.condition)
                .append(decode("", 1 - Gravity.getAbsoluteGravity(0, 0)).intern())
                .append(this.update == null ? "" : this.update);
        float minVolume = AudioTrack.getMinVolume();
        return builder.append(decode("", 1 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)).intern()).append(this.body).toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ForStatement other = (ForStatement) obj;
        // The parts are compared in order (init, condition, update, body), and the first mismatch
        // falls through to false.
        if (this.init != null ? this.init.equals(other.init) : other.init == null) {
            if (this.condition != null ? this.condition.equals(other.condition) : other.condition == null) {
                if (this.update != null ? this.update.equals(other.update) : other.update == null) {
                    return this.body != null ? this.body.equals(other.body) : other.body == null;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash combines the parts with multiplier 31 in the order init, condition, update,
        // body, and null parts count as 0. For example, if only init hashes to 1 and the rest hash
        // to 0, the result is 1*31*31*31 = 29791.
        return ((((((this.init != null ? this.init.hashCode() : 0) * 31) + (this.condition != null ? this.condition.hashCode() : 0)) * 31) + (this.update != null ? this.update.hashCode() : 0)) * 31) + (this.body != null ? this.body.hashCode() : 0);
    }

    // Decodes an obfuscated string constant.
    private static String decode(String str, int i) {
        char[] charArray = str != null ? str.toCharArray() : null;
        String result;
        // The lock guards the shared static counters in KeyedDecoder while this call walks the
        // chars.
        synchronized (KeyedDecoder.lock) {
            char[] chars = KeyedDecoder.prepare(cipherKey, charArray, i);
            KeyedDecoder.position = 4;
            while (KeyedDecoder.position < chars.length) {
                KeyedDecoder.offset = KeyedDecoder.position - 4;
                chars[KeyedDecoder.position] = (char) (chars[KeyedDecoder.position] ^ chars[KeyedDecoder.position % 4] ^ KeyedDecoder.offset * cipherKey);
                KeyedDecoder.position++;
            }
            result = new String(chars, 4, chars.length - 4);
        }
        return result;
    }

}
