package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;

import jp.maio.sdk.android.MaioAds;

public final class MaioSdkAdapter extends AdapterBase {
    private static int seed = 1;
    private static char keyChar = '\u0004';
    private static int cursor;
    private static char[] table = {};

    @Override
    public final String getKey() {
        int step = cursor + 57;
        seed = step % 128;
        int parity = step % 2;
        String s = decryptChars(4 - KeyEvent.getDeadChar(0, 0), "",
                (byte) (AndroidCharacter.getMirror('0') + 15)).intern();
        int next = cursor + 43;
        seed = next % 128;
        int nextParity = next % 2;
        return s;
    }

    @Override
    public final String getName() {
        int step = seed + 77;
        cursor = step % 128;
        int i;
        int t;
        if ((step % 2 != 0 ? 12 : 20) != 12) {
            i = TextUtils.lastIndexOf("", '0', 0, 0) + 28;
            long uptimeMillis = SystemClock.uptimeMillis();
            t = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 81;
        } else {
            i = 5 >>> TextUtils.lastIndexOf("", '\u0015', 1, 1);
            long uptimeMillis = SystemClock.uptimeMillis();
            t = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 71;
        }
        return decryptChars(i, "", (byte) t).intern();
    }

    @Override
    public final Class getAdapterClass() {
        int current = cursor;
        int step = current + 123;
        seed = step % 128;
        int parity = step % 2;
        Class<MaioAds> c = MaioAds.class;
        int next = current + 13;
        seed = next % 128;
        int nextParity = next % 2;
        return c;
    }

    @Override
    public final BaseAdapter createAdapter() {
        MaioBridge bridge = new MaioBridge(getKey());
        int step = cursor + 109;
        seed = step % 128;
        int parity = step % 2;
        return bridge;
    }

    // Decodes char pairs through a square table whose side is keyChar.
    private static String decryptChars(int inLength, String str, byte offset) {
        char[] inputChars;
        if (str != null) {
            inputChars = str.toCharArray();
        } else {
            inputChars = null;
        }
        synchronized (DecodeBlockState.lock) {
            char[] sourceTable = table;
            char columns = keyChar;
            char[] outputChars = new char[inLength];
            if (inLength % 2 != 0) {
                inLength--;
                outputChars[inLength] = (char) (inputChars[inLength] - offset);
            }
            if (inLength > 1) {
                DecodeBlockState.index = 0;
                while (DecodeBlockState.index < inLength) {
                    DecodeBlockState.charA = inputChars[DecodeBlockState.index];
                    DecodeBlockState.charB = inputChars[DecodeBlockState.index + 1];
                    if (DecodeBlockState.charA == DecodeBlockState.charB) {
                        outputChars[DecodeBlockState.index] = (char) (DecodeBlockState.charA - offset);
                        outputChars[DecodeBlockState.index + 1] = (char) (DecodeBlockState.charB - offset);
                    } else {
                        DecodeBlockState.rowA = DecodeBlockState.charA / columns;
                        DecodeBlockState.colA = DecodeBlockState.charA % columns;
                        DecodeBlockState.rowB = DecodeBlockState.charB / columns;
                        DecodeBlockState.colB = DecodeBlockState.charB % columns;
                        if (DecodeBlockState.colA == DecodeBlockState.colB) {
                            DecodeBlockState.rowA = ((DecodeBlockState.rowA + columns) - 1) % columns;
                            DecodeBlockState.rowB = ((DecodeBlockState.rowB + columns) - 1) % columns;
                            int indexA = (DecodeBlockState.rowA * columns) + DecodeBlockState.colA;
                            int indexB = (DecodeBlockState.rowB * columns) + DecodeBlockState.colB;
                            outputChars[DecodeBlockState.index] = sourceTable[indexA];
                            outputChars[DecodeBlockState.index + 1] = sourceTable[indexB];
                        } else if (DecodeBlockState.rowA == DecodeBlockState.rowB) {
                            DecodeBlockState.colA = ((DecodeBlockState.colA + columns) - 1) % columns;
                            DecodeBlockState.colB = ((DecodeBlockState.colB + columns) - 1) % columns;
                            int indexA2 = (DecodeBlockState.rowA * columns) + DecodeBlockState.colA;
                            int indexB2 = (DecodeBlockState.rowB * columns) + DecodeBlockState.colB;
                            outputChars[DecodeBlockState.index] = sourceTable[indexA2];
                            outputChars[DecodeBlockState.index + 1] = sourceTable[indexB2];
                        } else {
                            int indexA3 = (DecodeBlockState.rowA * columns) + DecodeBlockState.colB;
                            int indexB3 = (DecodeBlockState.rowB * columns) + DecodeBlockState.colA;
                            outputChars[DecodeBlockState.index] = sourceTable[indexA3];
                            outputChars[DecodeBlockState.index + 1] = sourceTable[indexB3];
                        }
                    }
                    DecodeBlockState.index += 2;
                }
            }
            String str2 = new String(outputChars);
            return str2;
        }
    }
}
