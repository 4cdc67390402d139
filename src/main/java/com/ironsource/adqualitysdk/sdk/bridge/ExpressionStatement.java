/*
 * Wraps one script node as a statement. Evaluation hands off to that node through route, and a
 * missing node yields an empty EvalResult. Text form, equality and hash all depend only on the
 * wrapped node, so two statements wrapping equal nodes compare equal and hash alike.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.ViewConfiguration;

public class ExpressionStatement extends BaseNode {

    private static long cipherKey = -1570867619190363659L;

    private final ScriptNode wrapped;

    public ExpressionStatement(ScriptNode expression) {
        this.wrapped = expression;
    }

    final ScriptNode getWrapped() {
        return this.wrapped;
    }

    @Override
    public EvalResult evaluate(Scope scope, ScriptContext scriptContext) {
        if (this.wrapped != null) {
            // The node's result is returned unchanged, so any break or stop signal it carries
            // reaches enclosing statements such as ForStatement.
            return this.wrapped.route(scope, scriptContext);
        }
        // With no wrapped node, nothing runs and the result holds null.
        return new EvalResult(null);
    }

    @Override
    public String toString() {
        if (this.wrapped != null) {
            // The text is the wrapped node's text followed by a suffix produced by decode.
            return new StringBuilder().append(this.wrapped).append(decode("", -TextUtils.lastIndexOf("", '0', 0, 0)).intern()).toString();
        }
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        return decode("", globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1).intern();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        ExpressionStatement other = (ExpressionStatement) obj;
        // The check is null-safe: statements are equal when both wrapped nodes are equal or both
        // are null.
        if (this.wrapped != null) {
            return this.wrapped.equals(other.wrapped);
        }
        return other.wrapped == null;
    }

    @Override
    public int hashCode() {
        if (this.wrapped != null) {
            return this.wrapped.hashCode();
        }
        // Returning 0 for a null node matches equals, which treats all null-wrapped statements as
        // equal.
        return 0;
    }

    // Decodes an obfuscated string constant.
    private static String decode(String str, int i) {
        char[] charArray = str != null ? str.toCharArray() : null;
        String result;
        // KeyedDecoder's position and offset are shared static fields used as loop counters, so
        // the lock stops concurrent calls from overwriting each other's progress.
        synchronized (KeyedDecoder.lock) {
            char[] chars = KeyedDecoder.prepare(cipherKey, charArray, i);
            KeyedDecoder.position = 4;
            while (KeyedDecoder.position < chars.length) {
                KeyedDecoder.offset = KeyedDecoder.position - 4;
                chars[KeyedDecoder.position] = (char) (chars[KeyedDecoder.position] ^ chars[KeyedDecoder.position % 4] ^ KeyedDecoder.offset * cipherKey);
                KeyedDecoder.position++;
            }
            // The first four chars act as a rotating key (chars[position % 4]) and are left out of
            // the returned string.
            result = new String(chars, 4, chars.length - 4);
        }
        return result;
    }
}
