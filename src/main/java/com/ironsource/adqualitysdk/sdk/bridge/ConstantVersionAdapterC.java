/*
 * An adapter that always reports itself enabled, resolves no classes and returns an empty command
 * map. Its version string is decoded from int blocks by a 16-round block decoder. Two static
 * counters, stateA and stateB, are advanced on each call, and getSdkVersion picks its length
 * expression from the parity of stateB. The decoder keeps its index and halves in BlockCipher
 * fields and holds BlockCipher.lock while using them.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.KeyEvent;

import java.util.HashMap;
import java.util.Map;

public final class ConstantVersionAdapterC extends BaseAdapter {
    @Override
    final Class resolveClass(String str) {
        // Both counter updates are made, but the result is null for any class name.
        int current = stateB;
        int i = current + 47;
        stateA = i % 128;
        int i2 = i % 2;
        int i3 = current + 75;
        stateA = i3 % 128;
        int i4 = i3 % 2;
        return null;
    }

    /**
     * Subkey table cloned for each decode; decryptBlocks reads entries 0 through 17, so it needs
     * at least 18.
     */
    private static int[] intKeys = {};
    private static int stateA = 1;

    @Override
    final Map<String, BaseAdapter.Handler> getCommands() {
        HashMap<String, BaseAdapter.Handler> hashMap = new HashMap<>();
        int i = stateB + 93;
        stateA = i % 128;
        if (i % 2 == 0) {
            try {
                int i1 = 87 / 0;
                return hashMap;
            } catch (Throwable th) {
                throw th;
            }
        }
        return hashMap;
    }

    private static int stateB;

    @Override
    public final boolean isEnabled() {
        int i = stateB + 99;
        // Returns true on every call, with only the counters changing.
        int i1 = stateA = i % 128;
        int i2 = i % 2;
        int i3 = i1 + 33;
        stateB = i3 % 128;
        int i4 = i3 % 2;
        return true;
    }

    @Override
    public final String getSdkVersion() {
        // With stateB at its initial 0, i is 5, odd, so the second call is used, with length 7
        // minus the dead-char lookup.
        int i = stateB + 5;
        stateA = i % 128;
        return (i % 2 == 0 ? decryptBlocks(new int[]{}, KeyEvent.getDeadChar(0, 1) + 70) : decryptBlocks(new int[]{}, 7 - KeyEvent.getDeadChar(0, 0))).intern();
    }

    /**
     * Turns each pair of ints into one 64-bit block and writes four output chars per block, then
     * keeps the first length chars. keys must have an even length, and length must not exceed
     * twice its length.
     */
    private static java.lang.String decryptBlocks(int[] keys, int length) {
        Object result;
        synchronized (BlockCipher.lock) {

            char[] keyBuffer = new char[4];
            char[] cache = new char[keys.length << 1];
            // The clone means prepareKeys is given a copy, so the static intKeys array is not the
            // one it works on.
            int[] xteaKeys = intKeys.clone();
            BlockCipher.index = 0;
            while (BlockCipher.index < keys.length) {
                // Each int is split into two 16-bit halves and rejoined into the left and right
                // words.
                keyBuffer[0] = (char)(keys[BlockCipher.index] >> 16);
                keyBuffer[1] = (char)keys[BlockCipher.index];
                keyBuffer[2] = (char) (keys[BlockCipher.index + 1] >> 16);
                keyBuffer[3] = (char) keys[BlockCipher.index + 1];
                BlockCipher.left = (keyBuffer[0] << 16) + keyBuffer[1];
                BlockCipher.right = (keyBuffer[2] << 16) + keyBuffer[3];
                BlockCipher.prepareKeys(xteaKeys);
                // Each round XORs a subkey into left, mixes left into right, then swaps the
                // halves.
                for (int count = 0; count < 16; count++) {

                    BlockCipher.left ^= xteaKeys[count];
                    BlockCipher.right = BlockCipher.mix(BlockCipher.left) ^ BlockCipher.right;
                    int temp = BlockCipher.left;
                    BlockCipher.left = BlockCipher.right;
                    BlockCipher.right = temp;
                }

                // Undoes the swap from the final round, then applies subkeys 16 and 17 to the two
                // halves.
                int temp2 = BlockCipher.left;
                BlockCipher.left = BlockCipher.right;
                BlockCipher.right = temp2;
                BlockCipher.right = temp2 ^ xteaKeys[16];
                BlockCipher.left = BlockCipher.left ^ xteaKeys[17];

                int high = BlockCipher.left;
                int low = BlockCipher.right;

                keyBuffer[0] = (char)(BlockCipher.left >>> 16);
                keyBuffer[1] = (char)BlockCipher.left;
                keyBuffer[2] = (char)(BlockCipher.right >>> 16);
                keyBuffer[3] = (char)BlockCipher.right;

                BlockCipher.prepareKeys(xteaKeys);

                // Output is written at twice the block index because each pair of ints yields four
                // chars.
                int leftAlt = BlockCipher.index << 1;
                cache[leftAlt] = keyBuffer[0];
                cache[leftAlt + 1] = keyBuffer[1];
                cache[leftAlt + 2] = keyBuffer[2];
                cache[leftAlt + 3] = keyBuffer[3];
                BlockCipher.index += 2;
            }

            result = new String((char[]) cache, 0, length);
        }

        return (java.lang.String) result;
    }

    public ConstantVersionAdapterC(String str) {
        super(str);
    }
}
