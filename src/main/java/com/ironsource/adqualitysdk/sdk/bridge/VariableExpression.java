/*
 * Holds a variable name in a script and resolves it when the node is evaluated. The constructor
 * stores the result of StringDecoder.decode, and getName, toString, equals and hashCode all use
 * that stored value. evaluate asks the scope first. If that lookup throws, it falls back to a
 * callback registered on the script. If no callback exists, it reports an AdQualityScriptException
 * to the script's listener and returns an EvalResult holding null. The static counter and state
 * fields are stepped on each call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

public final class VariableExpression extends ScriptNode {
    private static int counter;
    private static int state = 1;

    /**
     * This holds the decoded text, so lookups and comparisons use the decoded name, not the raw
     * constructor argument.
     */
    private final String name;

    public VariableExpression(String s) {
        // The name is decoded once here, so later evaluations reuse the result.
        this.name = StringDecoder.decode(s);
    }

    public final String getName() {
        int current = counter;
        int next = current + 21;
        state = next % 128;
        int parity = next % 2;
        // The counter arithmetic around this read only changes statics, and the value returned is
        // always the stored name.
        String obj = name;
        int after = current + 103;
        state = after % 128;
        int afterParity = after % 2;
        return obj;
    }

    @Override
    public final EvalResult evaluate(Scope scope, final ScriptContext script) {
        EvalResult evalResult;
        try {
            // Lookup order: scope first, and script only if scope throws any Exception.
            evalResult = new EvalResult(scope.lookup(getName()));
        } catch (Exception e) {
            // The fallback searches the script's callbacks by the same name, and a non-null match
            // is wrapped as the result.
            CallbackRef result = script.findCallback(getName());
            if (result != null) {
                EvalResult obj = new EvalResult(result);
                int next = counter + 77;
                state = next % 128;
                int parity = next % 2;
                return obj;
            }

            // The first block of 16 ints decodes to 32 characters. Linux thread priorities run
            // from -20 to 19, so priority + 20 shifted right by 6 is 0 and 29 characters are kept.
            // TextUtils.lastIndexOf on an empty string returns -1, so the suffix keeps 1
            // character. The variable's own text is placed between them.
            final String message = decode(new int[]{83126782,1267375270,228750692,1230907608,70674808,-570308804,1390911756,-1080339288,1796063890,-1330400200,-1594893762,-1586972912,-264616123,2048674556,1750982943,-1952138233}, 29 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern() + this + decode(new int[]{1750982943,-1952138233}, -TextUtils.lastIndexOf("", '0')).intern();

            // An unresolved name is reported through the script's listener and then gives an
            // EvalResult holding null, so it does not throw.
            new AdQualityScriptException(script, scope, message).report(script.getListener());

            // Callers get a value instead of an exception, so evaluation carries on with null for
            // the unknown name.
            return new EvalResult(null);
        }
        int next = state + 117;
        counter = next % 128;
        // With state at 1, next is 118, which is even, so the ternary gives 24 and the looked-up
        // result is returned.
        if ((next % 2 != 0 ? 43 : 24) != 43) {
            return evalResult;
        }
        try {
            int trap = 76 / 0;
            return evalResult;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final String toString() {
        int next = state + 123;
        counter = next % 128;
        String obj;
        // Both branches read the name, but the odd-parity one throws ArithmeticException
        // afterwards.
        if ((next % 2 != 0 ? 99 : 72) != 99) {
            obj = getName();
        } else {
            obj = getName();
            try {
                int trap = 58 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int after = state + 121;
        counter = after % 128;
        if ((after % 2 != 0 ? 0 : 1) != 0) {
            return obj;
        }
        try {
            int trap = 46 / 0;
            return obj;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes an obfuscated string literal with the block cipher keys below.
    private static String decode(int[] data, int keyIndex) {
        // This uses the same 16-round block routine as BinaryNode, with its own key table, and it
        // must hold XteaCipher.lock because the cipher state is shared.
        synchronized (XteaCipher.lock) {
            char[] temp = new char[4];
            char[] result = new char[data.length << 1];
            int[] key = keys.clone();
            XteaCipher.index = 0;

            while (XteaCipher.index < data.length) {
                temp[0] = (char) (data[XteaCipher.index] >> 16);
                temp[1] = (char) data[XteaCipher.index];
                temp[2] = (char) (data[XteaCipher.index + 1] >> 16);
                temp[3] = (char) data[XteaCipher.index + 1];
                XteaCipher.v0 = (temp[0] << 16) + temp[1];
                XteaCipher.v1 = (temp[2] << 16) + temp[3];
                XteaCipher.transform(key);
                for (int i = 0; i < 16; ++i) {
                    XteaCipher.v0 ^= key[i];
                    XteaCipher.v1 ^= XteaCipher.feistel(XteaCipher.v0); int tempInt0 = XteaCipher.v0;
                    XteaCipher.v0 = XteaCipher.v1;
                    XteaCipher.v1 = tempInt0;
                }
                int tempInt0 = XteaCipher.v0;
                XteaCipher.v0 = XteaCipher.v1;
                XteaCipher.v1 = tempInt0;
                XteaCipher.v1 ^= key[16];
                XteaCipher.v0 ^= key[17];
                int tempInt1 = XteaCipher.v0;
                int tempInt2 = XteaCipher.v1;
                temp[0] = (char) (XteaCipher.v0 >>> 16);
                temp[1] = (char) XteaCipher.v0;
                temp[2] = (char) (XteaCipher.v1 >>> 16);
                temp[3] = (char) XteaCipher.v1;
                XteaCipher.transform(key);
                result[XteaCipher.index << 1] = temp[0];
                result[(XteaCipher.index << 1) + 1] = temp[1];
                result[(XteaCipher.index << 1) + 2] = temp[2];
                result[(XteaCipher.index << 1) + 3] = temp[3];
                XteaCipher.index += 2;
            }
            // keyIndex is the number of decoded characters returned.
            return new String(result, 0, keyIndex);
        }
    }

    /**
     * The table needs 18 entries: key[0..15] for the rounds and key[16] and key[17] for the final
     * XORs.
     */
    private static int[] keys = { -854411661,1650379679,984384893,1514041568,1323645678,1211616645,-1147399038,-109255054,623386414,-1149442323,-1904167916,-1678044187,-893586265,-1414627676,-1773667580,-392380361,-495043041,1630850875 };

    @Override
    public final boolean equals(Object o) {
        // The same instance is equal at once. Otherwise only a non-null object of the exact same
        // class with an equal decoded name matches.
        if ((this == o ? 52 : 83) != 52) {
            if (o != null) {
                int next = state + 55;
                counter = next % 128;
                if ((next % 2 != 0 ? 87 : 0) != 0) {
                    o.getClass();
                    try {
                        ((VariableExpression) null).superHashCode();
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                if (getClass() == o.getClass()) {
                    VariableExpression that = (VariableExpression) o;
                    // Equality is by exact class and decoded name; name is assumed non-null here.
                    return name.equals(that.name);
                }
            }
            int next = state + 21;
            counter = next % 128;
            if (next % 2 == 0) {
                return false;
            }
            try {
                ((VariableExpression) null).superHashCode();
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        int next = counter + 77;
        state = next % 128;
        int parity = next % 2;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the name's String hash, or 0 for a null name, so names that are equal always
        // hash alike.
        int next = counter + 83;
        int current = next % 128;
        state = current;
        if ((next % 2 == 0 ? 81 : 54) == 54) {
            String str = name;
            if (str != null) {
                current += 31;
                counter = current % 128;
                int parity = current % 2;
                int hashCode = str.hashCode();
                if (parity != 0) {
                    try {
                        int trap = 18 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return hashCode;
            }
            return 0;
        }
        try {
            ((VariableExpression) null).superHashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * This calls Object's identity-based hashCode through super, bypassing the name-based
     * override.
     */
    private int superHashCode() {
        return super.hashCode();
    }

}
