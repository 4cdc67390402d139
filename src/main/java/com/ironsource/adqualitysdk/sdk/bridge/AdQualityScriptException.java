/*
 * Reports a failure raised while a script runs. The constructor takes the owner name and campaign
 * id from the ScriptContext and pairs them with the Scope in a ScriptErrorInfo for the base
 * exception. getDescription returns an interned string from decode. decode copies a slice of a
 * static char table, then may apply a bit-driven delta step, a left rotation, a reversal and a
 * subtraction, in that order. All of these steps step through the shared static CipherUtil.index
 * while holding CipherUtil.lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public class AdQualityScriptException extends AdQualityBaseException {
    private static int flowState = 1;
    private static int flowIndex;
    private static char[] table = {};

    public AdQualityScriptException(ScriptContext scriptContext, Scope scope, String message) {
        this(scriptContext, scope, message, null);
    }

    public AdQualityScriptException(ScriptContext scriptContext, Scope scope, String message, Throwable cause) {
        // scriptContext must not be null, because its getters are called while the base-class
        // arguments are built.
        super(message, new ScriptErrorInfo(scriptContext.getOwner().getName(), scriptContext.getCampaign().getId(),
                scope), cause);
    }

    @Override
    public String getDescription() {
        // flowState is never written, so next is always 124 and after is always 96. 96 is even, so
        // the check at the following branch sends the method to return result.
        int next = flowState + 123;
        flowIndex = next % 128;
        int parity = next % 2;
        String result = decode("",
                new int[]{}, false).intern();
        int after = flowState + 95;
        flowIndex = after % 128;
        if ((after % 2 != 0 ? 0 : 1) != 0) {
            return result;
        }
        try {
            int trap = 56 / 0;
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes an obfuscated string: bit-wise delta decoding, rotation, optional reversal and shift
    private static String decode(String bits, int[] params, boolean reverse) {
        try {
            // ISO-8859-1 maps each char to one byte. A byte equal to 1 marks a position that takes
            // the +1 variant below. The bytes must cover at least length positions.
            byte[] bitBytes = bits != null ? bits.getBytes("ISO-8859-1") : null;
            String result;
            synchronized (CipherUtil.lock) {
                // params layout: offset into table, char count, subtracted amount, rotation.
                int offset = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] source = table;
                char[] chars = new char[length];
                // offset + length must fit inside table, or arraycopy throws.
                System.arraycopy(source, offset, chars, 0, length);
                if (bitBytes != null) {
                    char[] decoded = new char[length];
                    CipherUtil.index = 0;
                    char previous = '\0';
                    while (CipherUtil.index < length) {
                        if (bitBytes[CipherUtil.index] == 1) {
                            // Each output char is twice the source char, plus the flag bit, minus
                            // the previous output char. For example, source 5 with flag 1 and
                            // previous 3 gives 10 + 1 − 3 = 8, and 8 becomes the previous value
                            // for the next position.
                            decoded[CipherUtil.index] = (char) ((chars[CipherUtil.index] << 1) + 1 - previous);
                        } else {
                            decoded[CipherUtil.index] = (char) ((chars[CipherUtil.index] << 1) - previous);
                        }
                        previous = decoded[CipherUtil.index];
                        CipherUtil.index++;
                    }
                    chars = decoded;
                }
                // Moves the first rotation chars to the end: "abcde" with rotation 2 becomes
                // "cdeab". rotation must not exceed length.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int rest = length - rotation;
                    System.arraycopy(copy, 0, chars, rest, rotation);
                    System.arraycopy(copy, rotation, chars, 0, rest);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    CipherUtil.index = 0;
                    while (CipherUtil.index < length) {
                        reversed[CipherUtil.index] = chars[length - CipherUtil.index - 1];
                        CipherUtil.index++;
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    CipherUtil.index = 0;
                    while (CipherUtil.index < length) {
                        // Subtracts params[2], the same value as shift, with char arithmetic
                        // wrapping modulo 65536.
                        chars[CipherUtil.index] = (char) (chars[CipherUtil.index] - params[2]);
                        CipherUtil.index++;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable e) {
            // Sends checked exceptions such as UnsupportedEncodingException out of decode without
            // declaring them.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast does nothing at run time, so the original throwable is
        // thrown unchanged. The return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
