/*
 * A ThrowingTask that checks whether the owner's text is marked pending in PendingText when run.
 * If it is, the task delivers a decoded message to that text's target and then clears the mark.
 * The message comes from unscramble, a 16-round block decryption over pairs of characters mixed
 * with four static key chars. The parity of flowState + 89 decides whether the delivering branch
 * is the one that runs.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

final class PendingFlagTask extends ThrowingTask {
    private static int flowCounter;
    private static int flowState = 1;
    private static char mixKeyB = '\ubb64';
    private static char mixKeyA = '\ufc35';
    private static char mixKeyD = '\u4024';
    private static char mixKeyC = '\u4f99';
    /**
     * Set once by the constructor; run reads owner.text on every call.
     */
    private PendingTextHolder owner;

    PendingFlagTask(PendingTextHolder owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void run() throws Exception {
        int i = flowState + 89;
        flowCounter = i % 128;
        // An even flowState + 89 takes the else-if branch, which does the delivery. An odd sum
        // enters a branch that throws ArithmeticException before anything is delivered.
        int branch = i % 2 != 0 ? 44 : 51;
        int one = 1;
        if (branch != 51) {
            boolean pending = PendingText.isPending(owner.text);
            int flag;
            try {
                int trap = 76 / 0;
                flag = !pending ? 0 : one;
            } catch (Throwable e) {
                throw e;
            }
            if (flag != 0) {
                PendingText.targetOf(owner.text)
                        .deliver(unscramble("",
                        24 - TextUtils.indexOf("", "", 0)).intern());
                PendingText.setPending(owner.text, false);
            }
        } else if ((!PendingText.isPending(owner.text) ? 0 : one) != 0) {
            // Delivery happens before the flag is cleared, so if deliver throws, run exits with
            // the text still marked pending.
            PendingText.targetOf(owner.text)
                    .deliver(unscramble("",
                    24 - TextUtils.indexOf("", "", 0)).intern());
            PendingText.setPending(owner.text, false);
        }
        int next = flowState + 19;
        flowCounter = next % 128;
        int parity = next % 2;
    }

    // Decodes an obfuscated string constant.
    private static String unscramble(String s, int length) {
        // The input length must be even, because each step reads the chars at index and index + 1
        // as one block.
        char[] chars = (char[]) (s != null ? s.toCharArray() : s);
        String result;
        synchronized (TeaBlockState.lock) {
            char[] decoded = new char[chars.length];
            TeaBlockState.index = 0;
            char[] block = new char[2];
            while (TeaBlockState.index < chars.length) {
                block[0] = chars[TeaBlockState.index];
                block[1] = chars[TeaBlockState.index + 1];
                // sum starts at 58224 and drops by 40503 each round. The right half is updated
                // first from the left half with mixKeyA and mixKeyB, then the left half from the
                // new right half with mixKeyC and mixKeyD.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char right = block[1];
                    char left = block[0];
                    char newRight = (char) (right - (left + sum ^ (left << 4) + mixKeyA ^ (left >>> 5) + mixKeyB));
                    block[1] = newRight;
                    int mixed = newRight + sum ^ (newRight << 4) + mixKeyD;
                    block[0] = (char) (left - ((newRight >>> 5) + mixKeyC ^ mixed));
                    sum -= 40503;
                }
                decoded[TeaBlockState.index] = block[0];
                decoded[TeaBlockState.index + 1] = block[1];
                TeaBlockState.index += 2;
            }
            // Only the first length characters are kept, so the result can be shorter than the
            // decrypted buffer.
            result = new String(decoded, 0, length);
        }
        return result;
    }
}
