/*
 * Script-callable list helpers. map runs a callback on each element of a list argument and
 * collects the results, filter keeps the elements whose callback result is true, and forEach runs
 * map and discards its result. Arguments are the list, the callback, an optional ScriptContext
 * used as the call scope, and any extra values passed to the callback after the element. On an
 * exception the error is logged under the script's tag and the input list is returned unchanged.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

public final class ArrayFunctions extends BaseCommand
{

    /**
     * XOR mask applied by unscramble to every character; the char cast keeps only its low 16 bits.
     */
    private static long xorKey = -2313576284035903220L;
    /**
     * Static counters shared by all instances and calls; each update stores a sum modulo 128, so
     * stored values stay in 0..127.
     */
    private static int lastIndex;
    private static int cursor = 1;

    public ArrayFunctions()
    {
    }

    // Applies the function to every element and collects the results in a new list.
    public final Object map(ScriptContext script, List<Object> args)
    {
        // Read before the try block so the catch can return it.
        List arr = getArg(args, 0, List.class);
        try {
            CallbackRef f = getArg(args, 1, CallbackRef.class);
            List<Object> params = new ArrayList<>();
            ScriptContext scope;
            // With args [list, f, x], scope is the caller's script and params is [x]. With [list,
            // f, ctx, x], scope is ctx and params is [x]. With only [list, f], there are no
            // extras.
            if (args.size() <= 2) {
                scope = script;
            } else {
                int step = cursor + 97;
                lastIndex = step % 128;
                int parity = step % 2;
                if (!argIsType(args, 2, ScriptContext.class)) {
                    params = subArgs(args, 2);
                    scope = script;
                } else {
                    int nextStep = cursor + 123;
                    lastIndex = nextStep % 128;
                    int nextParity = nextStep % 2;
                    scope = getArg(args, 2, ScriptContext.class);
                    if (args.size() > 3) {
                        int lastStep = lastIndex + 89;
                        cursor = lastStep % 128;
                        int lastParity = lastStep % 2;
                        params = subArgs(args, 3);
                    }
                }
            }
            List result = new ArrayList<>();
            for (int i = 0; i < arr.size(); i++) {
                // The element goes in front so the callback sees (element, extras...). The remove
                // below restores params for the next element; without it params would keep
                // growing.
                params.add(0, arr.get(i));
                result.add(f.invoke(scope.getScope(), scope, params).getValue());
                params.remove(0);
            }
            return result;
        } catch (Exception e) {
            // Any exception, including one thrown by the callback, discards the partial results.
            SdkLog.logError(script.getTag(),
                    unscramble("", (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 12391).intern(), e);
            return arr;
        }
    }

    public final Object forEach(ScriptContext script, List<Object> args)
    {
        int step = cursor + 1;
        lastIndex = step % 128;
        int parity = step % 2;
        // The mapped list is dropped, so callers only get the callbacks' side effects.
        map(script, args);
        int nextStep = cursor + 83;
        lastIndex = nextStep % 128;
        int nextParity = nextStep % 2;
        return null;
    }

    // Keeps the elements for which the function returns true.
    public final Object filter(ScriptContext script, List<Object> args)
    {
        List array = getArg(args, 0, List.class);
        try {
            CallbackRef code = getArg(args, 1, CallbackRef.class);
            List<Object> params = new ArrayList<>();
            ScriptContext context;
            if (args.size() <= 2) {
                context = script;
            } else if (!argIsType(args, 2, ScriptContext.class)) {
                params = subArgs(args, 2);
                context = script;
            } else {
                int step = cursor + 19;
                lastIndex = step % 128;
                int parity = step % 2;
                if (parity == 0) {
                    // A context at index 2 becomes the call scope, and extras start at index 3.
                    context = getArg(args, 2, ScriptContext.class);
                    if (args.size() > 3) {
                        params = subArgs(args, 3);
                    }
                } else {
                    context = getArg(args, 5, ScriptContext.class);
                    if (args.size() > 2) {
                        params = subArgs(args, 3);
                    }
                }
            }
            List filtered = new ArrayList<>();
            for (int i = 0; i < array.size(); i++) {
                params.add(0, array.get(i));
                // An element is kept only when the callback's result reports true; the same
                // insert-then-remove of params as in map applies.
                if (code.invoke(context.getScope(), context, params).isTrue()) {
                    int step = lastIndex + 31;
                    cursor = step % 128;
                    int parity = step % 2;
                    filtered.add(array.get(i));
                    if (parity == 0) {
                        // Always fails with a NullPointerException, handled below.
                        ((ArrayFunctions) null).superHashCode();
                        throw null;
                    }
                }
                params.remove(0);
            }
            return filtered;
        } catch (Exception e) {
            SdkLog.logError(script.getTag(),
                    unscramble("", 20100 - android.os.Process.getGidForName("")).intern(), e);
            // Returns the original, unfiltered list.
            return array;
        }
    }

    private static String unscramble(final String str, final int key) {
        final char[] buffer = (str != null) ? str.toCharArray() : null;
        // The lock keeps threads from interleaving the shared multiplier and position fields.
        synchronized (CipherStateB.lock) {
            CipherStateB.multiplier = key;
            final char[] outbuf = new char[buffer.length];
            CipherStateB.position = 0;
            while (CipherStateB.position < buffer.length) {
                // Each character is XORed with its index times the key and with the mask; at index
                // 0 only the mask changes it.
                outbuf[CipherStateB.position] = (char)(buffer[CipherStateB.position] ^ CipherStateB.position * CipherStateB.multiplier ^ ArrayFunctions.xorKey);
                ++CipherStateB.position;
            }
            return new String(outbuf);
        }
    }

    private int superHashCode()
    {
        // Delegates to the superclass hashCode.
        return super.hashCode();
    }
}
