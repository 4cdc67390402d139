/*
 * Represents a named function call in the interpreted script tree and evaluates it. evaluate first
 * computes every argument through evalArgs. It then either logs the first argument, when the name
 * matches one decoded constant, or resolves the name as a CallbackRef in the scope, falling back
 * to the script registry and finally to the script's fallback command. describe, equals and
 * hashCode use the name and the argument nodes, so two calls with the same name and equal argument
 * nodes compare and hash alike. Literal text comes from decodeInts, which holds BlockCipher.lock
 * because the cipher state lives in shared static fields.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CallExpression extends ScriptNode {
    /**
     * Counters that many methods step modulo 128; they are static, so every instance and every
     * thread updates the same values.
     */
    private static int cycle;
    private static int phase = 1;
    private static int[] cipherKey = {};
    /**
     * Name after StringDecoder.decode, used for every lookup and by equals and hashCode.
     */
    private final String name;
    /**
     * Argument nodes in source order; evalArgs evaluates them in this order.
     */
    private final ScriptNode[] args;

    public CallExpression(String name, List<ScriptNode> atoms) {
        // The name is decoded once here, so every later lookup compares against the decoded form.
        this.name = StringDecoder.decode(name);
        this.args = new ScriptNode[atoms.size()];
        // Copies the node references into a fixed array, so later changes to the caller's list do
        // not alter this node.
        atoms.toArray(this.args);
    }

    final String getName() {
        int step = phase + 109;
        int next = step % 128;
        cycle = next;
        if (step % 2 == 0) {
            String s = name;
            next += 69;
            phase = next % 128;
            return s;
        }
        throw null;
    }

    final ScriptNode[] getArgs() {
        int current = cycle;
        int step = current + 11;
        phase = step % 128;
        ScriptNode[] result = args;
        int next = current + 123;
        phase = next % 128;
        if (next % 2 != 0) {
            return result;
        }
        throw null;
    }

    @Override
    public EvalResult evaluate(Scope ctx, ScriptContext script) {
        int step = cycle + 91;
        phase = step % 128;
        EvalResult result;

        // Arguments are evaluated before the name is resolved, so their side effects happen even
        // when no target is found.
        List<Object> evArg = evalArgs(ctx, script);
        // A name equal to this decoded constant is handled here as a log call instead of a lookup.
        if (!getName().equals(decodeInts(new int[]{}, TextUtils.indexOf("", "", 0) + 3).intern())) {
            try {
                // A scope value that is not a CallbackRef raises ClassCastException here, which
                // leads into the catch below just like a failed lookup.
                CallbackRef cb = (CallbackRef) ctx.lookup(getName());
                // An exception thrown while the callback itself runs is caught as well, so the
                // call is then retried through the registry or the fallback.
                result = cb.invoke(ctx, script, evArg).finish(false);
            } catch (Exception ex) {
                // Registry functions are tried second; only when the registry has no entry does
                // the fallback command receive the name, the evaluated arguments and the call
                // context.
                if (script.getRegistry().find(getName()) != null) {
                    return script.getRegistry().find(getName()).invoke(ctx, script, evArg).finish(false);
                }

                Object r = script.getFallback().execute(script, getName(), evArg, script.getCallContext(), ctx);
                return new EvalResult(r);
            }
            int next = phase + 51;
            cycle = next % 128;
        } else {
            // Logs the script tag, a decoded separator and the first argument; evArg.get(0) needs
            // at least one argument, so a call with none throws IndexOutOfBoundsException here.
            SdkLog.logDebug(decodeInts(new int[]{}, 7 - View.MeasureSpec.getMode(0)).intern(), new StringBuilder().append(script.getTag())
                    .append(decodeInts(new int[]{}, TextUtils.indexOf("", '0', 0, 0) + 3).intern()).append(evArg.get(0))
                    .toString());
            result = new EvalResult(null);
        }

        return result;
    }

    /**
     * Evaluates each argument node with the same scope and context and keeps only the produced
     * values, in order; an empty args array yields an empty list.
     */
    final List<Object> evalArgs(Scope ctx, ScriptContext script) {
        List<Object> evArg = new ArrayList<Object>();
        ScriptNode[] exprs = args;
        int length = exprs.length;
        int step = phase + 7;
        cycle = step % 128;
        int i = 0;
        while (i < length) {
            int next = cycle + 65;
            phase = next % 128;
            if (next % 2 == 0) {
                evArg.add(exprs[i].evaluate(ctx, script).getValue());
                i += 126;
                continue;
            }
            evArg.add(exprs[i].evaluate(ctx, script).getValue());
            i++;
        }
        return evArg;
    }

    @Override
    public String toString() {
        int step = cycle + 47;
        phase = step % 128;
        String s1 = describe(args);
        int next = phase + 69;
        cycle = next % 128;
        return s1;
    }

    /**
     * Builds the text form as the name followed by formatArgs of the given values between decoded
     * delimiters; MethodCallExpression overrides it to add the target and parameter types.
     */
    String describe(Object[] atoms) {
        String s = new StringBuilder()
                .append(name)
                .append(decodeInts(new int[]{},
                        ((1 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))).intern()).append(formatArgs(atoms))
                .append(decodeInts(new int[]{}, ((1 + View.resolveSize(0, 0))))
                        .intern()).toString();
        int step = phase + 5;
        cycle = step % 128;
        return s;
    }

    @Override
    public boolean equals(Object o) {
        int step = cycle + 115;
        phase = step % 128;
        if (step % 2 == 0) {
            int crash = 19 / 0;
            if (this == o) {
                return true;
            }
        } else if (this == o) {
            return true;
        }
        // Equality requires the exact same runtime class, so a CallExpression never equals a
        // MethodCallExpression with the same name and arguments.
        if (o != null && getClass() == o.getClass()) {
            CallExpression other = (CallExpression) o;
            if (!name.equals(other.name)) {
                return false;
            }
            // Arrays.equals compares the argument nodes pairwise with their own equals, so both
            // the lengths and each element must match.
            return Arrays.equals(args, other.args);
        }
        int next = cycle + 1;
        phase = next % 128;
        if (next % 2 != 0) {
            return false;
        }
        throw null;
    }

    @Override
    public int hashCode() {
        int current = cycle;
        int step = current + 45;
        phase = step % 128;
        String s = name;
        int result = 0;
        if (s != null) {
            current += 21;
            phase = current % 128;
            if (current % 2 == 0) {
                result = s.hashCode();
                int crash = 96 / 0;
            } else {
                result = s.hashCode();
            }
        }
        // Combines name and arguments the same way equals compares them, e.g. name hash h and
        // argument hash a give 31*h + a; a null name contributes 0.
        result = 31 * result + Arrays.hashCode(args);
        return result;
    }

    /**
     * Decrypts pairs of ints as 64-bit blocks through a 16-round Feistel network keyed by a copy
     * of cipherKey, writes four chars per pair and returns the first size chars.
     */
    private static String decodeInts(int[] cipher, final int size) {
        String s;
        // The block halves and index are static fields of BlockCipher, so the lock keeps
        // concurrent decodes from overwriting each other's state.
        synchronized (BlockCipher.lock) {
            char[] keychar = new char[4];
            char[] decrypted = new char[cipher.length << 1];
            // Works on a clone because expandKey rewrites the key array in place.
            int[] key = (int[]) cipherKey.clone();
            BlockCipher.index = 0;
            while (BlockCipher.index < cipher.length) {
                // Each int supplies two chars, and the high and low halves are recombined into the
                // left and right 32-bit block words.
                keychar[0] = (char) (cipher[BlockCipher.index] >> 16);
                keychar[1] = (char) cipher[BlockCipher.index];
                keychar[2] = (char) (cipher[(BlockCipher.index + 1)] >> 16);
                keychar[3] = (char) cipher[(BlockCipher.index + 1)];
                BlockCipher.left = (keychar[0] << 16) + keychar[1];
                BlockCipher.right = (keychar[2] << 16) + keychar[3];
                BlockCipher.expandKey(key);
                for (int i = 0; i < 16; i++) {
                    BlockCipher.right = BlockCipher.feistel(BlockCipher.left ^= key[i]) ^ BlockCipher.right;
                    int tmp = BlockCipher.left;
                    BlockCipher.left = BlockCipher.right;
                    BlockCipher.right = tmp;
                }
                // undoing last swap
                int tmp = BlockCipher.left;
                BlockCipher.left = BlockCipher.right;
                BlockCipher.right = tmp;
                // undoing final whitening
                BlockCipher.right = tmp ^ key[16];
                BlockCipher.left ^= key[17];

                // Splits the decrypted words back into four 16-bit chars, high half first,
                // matching the order in which they were read.
                keychar[0] = (char) (BlockCipher.left >>> 16);
                keychar[1] = (char) BlockCipher.left;
                keychar[2] = (char) (BlockCipher.right >>> 16);
                keychar[3] = (char) BlockCipher.right;
                BlockCipher.expandKey(key);

                decrypted[(BlockCipher.index << 1)] = keychar[0];
                decrypted[(BlockCipher.index << 1) + 1] = keychar[1];
                decrypted[(BlockCipher.index << 1) + 2] = keychar[2];
                decrypted[(BlockCipher.index << 1) + 3] = keychar[3];
                // Advances by two ints per 64-bit block; index + 1 is read on each pass, so the
                // cipher length must be even.
                BlockCipher.index += 2;
            }
            // Only the first size chars are kept; any decoded chars beyond them are dropped.
            s = new String(decrypted, 0, size);
        }
        return s;
    }

}
