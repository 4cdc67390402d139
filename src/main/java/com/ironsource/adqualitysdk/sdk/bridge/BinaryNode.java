/*
 * Holds the two child nodes shared by binary operators and gives them structural toString, equals
 * and hashCode. Subclasses read operands through getLeft and getRight. toString joins the left
 * text, a decoded separator, the right text and a decoded suffix. Those pieces come from a private
 * 18-key block routine that is serialized on XteaCipher.lock. Null children are accepted by equals
 * and hashCode, and the static counter and state fields are stepped mod 128, with their parity
 * choosing branches.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.widget.ExpandableListView;

/**
 * Base class for binary operations providing shared state and utilities.
 */
public abstract class BinaryNode extends ScriptNode {

    private static int counter;
    private static int state = 1;

    /**
     * Both children are set once in the constructor and may be null, which equals and hashCode
     * allow for.
     */
    private final ScriptNode left;
    private final ScriptNode right;

    /**
     * The constructor is package-private, so only subclasses in this package can build nodes.
     */
    BinaryNode(ScriptNode ef1, ScriptNode ef2) {
        left = ef1;
        right = ef2;
    }

    final ScriptNode getLeft() {
        int current = counter;
        int next = current + 21;
        state = next % 128;
        ScriptNode node;
        // With counter at its initial 0, next is 21, which is odd, so the ternary yields 72 and
        // the first branch returns left.
        if ((next % 2 == 0 ? 1 : 72) != 1) {
            node = left;
        } else {
            node = left;
            try {
                int trap = 68 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        current += 121;
        state = current % 128;
        int parity = current % 2;
        return node;
    }

    final ScriptNode getRight() {
        int current = counter;
        int next = current + 99;
        state = next % 128;
        // With counter at 0, next is 99, which is odd, so the ternary yields 49 and right is
        // returned.
        if ((next % 2 == 0 ? 41 : 49) == 49) {
            ScriptNode node = right;
            current += 117;
            state = current % 128;
            int parity = current % 2;
            return node;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public String toString() {
        // ExpandableListView.getPackedPositionChild(0L) returns -1 and getPackedPositionType(0L)
        // returns 0, so each decode call keeps exactly one character, placed between and after the
        // children's text.
        String str = getLeft().toString() + decode(new int[]{-118634384, 117275144}, -ExpandableListView.getPackedPositionChild(0L)).intern() + getRight().toString() + decode(new int[]{-1152826568, 700467051}, 1 - ExpandableListView.getPackedPositionType(0L)).intern();
        int next = state + 83;
        counter = next % 128;
        int parity = next % 2;
        return str;
    }

    @Override
    public boolean equals(Object o) {
        // The same instance is equal at once. Otherwise only an object of the exact same class can
        // match, so two different operator subclasses with equal children are unequal.
        if ((this == o ? 61 : 51) != 61) {
            if (o != null && getClass() == o.getClass()) {
                BinaryNode that = (BinaryNode) o;
                ScriptNode thisLeft = left;
                if (thisLeft != null) {
                    int next = counter + 111;
                    state = next % 128;
                    if ((next % 2 == 0 ? 12 : 35) != 35) {
                        thisLeft.equals(that.left);
                        try {
                            throw null;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    // Children are compared with their own equals, and a null left matches only a
                    // null left.
                    if (!thisLeft.equals(that.left)) {
                        return false;
                    }
                } else if ((that.left != null ? 82 : 98) != 98) {
                    return false;
                }
                ScriptNode thisRight = right;
                if ((thisRight != null ? 1 : 0) != 0) {
                    int next = state + 107;
                    counter = next % 128;
                    int parity = next % 2;
                    // Once the left sides match, a non-null right decides the result through its
                    // equals, and a null right matches only a null right.
                    return thisRight.equals(that.right);
                }
                if (that.right == null) {
                    int next = counter + 59;
                    state = next % 128;
                    int parity = next % 2;
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int current = state;
        int next = current + 37;
        counter = next % 128;
        int parity = next % 2;
        ScriptNode thisLeft = left;
        int rightHash = 0;
        int leftHash;
        if ((thisLeft != null ? 0 : 1) != 0) {
            leftHash = 0;
        } else {
            current += 89;
            counter = current % 128;
            int leftParity = current % 2;
            leftHash = thisLeft.hashCode();
        }
        // The hash is 31 * leftHash + rightHash, with a null child counting as 0. For example,
        // child hashes 2 and 5 give 67. Equal children always give equal hashes, which keeps this
        // in line with equals.
        int result = leftHash * 31;
        ScriptNode thisRight = right;
        if ((thisRight != null ? 45 : 90) != 45) {
            int rightNext = counter + 11;
            state = rightNext % 128;
            int rightParity = rightNext % 2;
        } else {
            rightHash = thisRight.hashCode();
        }
        return result + rightHash;
    }

    // Decodes an obfuscated string literal with the block cipher keys below.
    private static String decode(int[] data, int keyIndex) {
        // XteaCipher's index, v0 and v1 are shared statics, so the whole decode runs under its
        // lock.
        synchronized (XteaCipher.lock) {
            char[] temp = new char[4];
            char[] result = new char[data.length << 1];
            // Each call works on its own copy of keys, so whatever transform does to the array it
            // receives never reaches the static table or another call.
            int[] key = keys.clone();
            XteaCipher.index = 0;

            while (XteaCipher.index < data.length) {
                // Each pair of ints forms one 64-bit block, split into four 16-bit chars and
                // rejoined into v0 and v1, so data.length must be even.
                temp[0] = (char) (data[XteaCipher.index] >> 16);
                temp[1] = (char) data[XteaCipher.index];
                temp[2] = (char) (data[XteaCipher.index + 1] >> 16);
                temp[3] = (char) data[XteaCipher.index + 1];
                XteaCipher.v0 = (temp[0] << 16) + temp[1];
                XteaCipher.v1 = (temp[2] << 16) + temp[3];
                XteaCipher.transform(key);
                // The 16 rounds use key[0..15]. After the loop the final swap is undone and
                // key[16] and key[17] are XORed in, so the table needs exactly 18 entries.
                for (int i = 0; i < 16; ++i) {
                    XteaCipher.v0 ^= key[i];
                    XteaCipher.v1 ^= XteaCipher.feistel(XteaCipher.v0); int XteaCipher_v1_based_tempVar = XteaCipher.v0;
                    XteaCipher.v0 = XteaCipher.v1;
                    XteaCipher.v1 = XteaCipher_v1_based_tempVar;
                }
                int tmp = XteaCipher.v0; XteaCipher.v0 = XteaCipher.v1;
                XteaCipher.v1 = tmp; XteaCipher.v1 ^= key[16];
                XteaCipher.v0 ^= key[17];
                int tempInt0 = XteaCipher.v0;
                int tempInt1 = XteaCipher.v1;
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
            // keyIndex sets how many of the decoded characters are returned.
            return new String(result, 0, keyIndex);
        }
    }

    /**
     * The table holds 18 entries: 16 round keys plus two final whitening keys.
     */
    private static int[] keys = { -50486115,-590264943,495603973,-1033030740,1003810489,417954084,-952837201,-1688647808,-553572528,-1379793208,-373760291,592255946,-520668039,1318711261,799061236,-11029440,-1741024584,-101475859 };

}
