package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

public final class GreaterEqualExpression extends ComparisonExpression {
    private static int state = 1;
    private static char unit = '\u0002';
    private static char[] alphabet = {'>', '=', '?', '@'};

    private static int counter;

    public GreaterEqualExpression(ScriptNode left, ScriptNode right) {
        super(left, right);
    }

    @Override
    final boolean isNonNegative(int value) {
        int current = counter;
        int next = current + 47;
        int mod = next % 128;
        state = mod;
        if ((next % 2 == 0 ? 1 : 0) == 0) {
            if (value >= 0) {
                mod += 117;
                counter = mod % 128;
                if ((mod % 2 != 0 ? 12 : 84) != 12) {
                    return true;
                }
                try {
                    ((GreaterEqualExpression) null).superHashCode();
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            current += 77;
            state = current % 128;
            if ((current % 2 == 0 ? 89 : 5) != 89) {
                return false;
            }
            try {
                int trap = 34 / 0;
                return false;
            } catch (Throwable e) {
                throw e;
            }
        }
        try {
            ((GreaterEqualExpression) null).superHashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final String getSymbol() {
        int next = counter + 59;
        state = next % 128;
        int length;
        byte b;
        if ((next % 2 == 0 ? 28 : 5) != 5) {
            length = TextUtils.indexOf("", 'Y', 1, 0) + 3;
            b = (byte) (43 / (android.os.Process.myTid() + 126));
        } else {
            length = TextUtils.indexOf("", '0', 0, 0) + 3;
            b = (byte) (64 - (android.os.Process.myTid() >> 22));
        }
        return decode(length, "\u0001\0", b).intern();
    }

    // Decodes an obfuscated string literal using a small substitution grid.
    private static String decode(int length, String str, byte keyOffset) {
        char[] source = str != null ? str.toCharArray() : null;
        synchronized (DecodeBlockState.lock) {
            char[] basis = alphabet;
            char base = unit;
            char[] destination = new char[length];
            if (length % 2 != 0) {
                length--;
                destination[length] = (char) (source[length] - keyOffset);
            }
            if (length > 1) {
                DecodeBlockState.index = 0;
                while (DecodeBlockState.index < length) {
                    DecodeBlockState.valA = source[DecodeBlockState.index];
                    DecodeBlockState.valB = source[DecodeBlockState.index + 1];
                    if (DecodeBlockState.valA == DecodeBlockState.valB) {
                        destination[DecodeBlockState.index] = (char) (DecodeBlockState.valA - keyOffset);
                        destination[DecodeBlockState.index + 1] = (char) (DecodeBlockState.valB - keyOffset);
                    } else {
                        DecodeBlockState.rowA = DecodeBlockState.valA / base;
                        DecodeBlockState.colA = DecodeBlockState.valA % base;
                        DecodeBlockState.rowB = DecodeBlockState.valB / base;
                        DecodeBlockState.colB = DecodeBlockState.valB % base;
                        if (DecodeBlockState.colA == DecodeBlockState.colB) {
                            DecodeBlockState.rowA = (DecodeBlockState.rowA + base - 1) % base;
                            DecodeBlockState.rowB = (DecodeBlockState.rowB + base - 1) % base;
                            int pos1 = DecodeBlockState.rowA * base + DecodeBlockState.colA;
                            int pos2 = DecodeBlockState.rowB * base + DecodeBlockState.colB;
                            destination[DecodeBlockState.index] = basis[pos1];
                            destination[DecodeBlockState.index + 1] = basis[pos2];
                        } else if (DecodeBlockState.rowA == DecodeBlockState.rowB) {
                            DecodeBlockState.colA = (DecodeBlockState.colA + base - 1) % base;
                            DecodeBlockState.colB = (DecodeBlockState.colB + base - 1) % base;
                            int pos1 = DecodeBlockState.rowA * base + DecodeBlockState.colA;
                            int pos2 = DecodeBlockState.rowB * base + DecodeBlockState.colB;
                            destination[DecodeBlockState.index] = basis[pos1];
                            destination[DecodeBlockState.index + 1] = basis[pos2];
                        } else {
                            int pos1 = DecodeBlockState.rowA * base + DecodeBlockState.colB;
                            int pos2 = DecodeBlockState.rowB * base + DecodeBlockState.colA;
                            destination[DecodeBlockState.index] = basis[pos1];
                            destination[DecodeBlockState.index + 1] = basis[pos2];
                        }
                    }
                    DecodeBlockState.index += 2;
                }
            }
            return new String(destination);
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }

}
