/*
 * Runs a variable declaration list. Each item that is a plain variable or an assignment first has
 * its name declared in the given scope, and then the item itself is evaluated. Item results are
 * discarded and an empty result is returned. The text form wraps the items, joined by a decoded
 * separator, in a decoded prefix and suffix, with separate text when the list is null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import java.util.Arrays;
import java.util.List;

public final class VarStatement extends BaseNode {

    private static int[] cipherKey = {};

    private final List<ScriptNode> items;

    public VarStatement(List<ScriptNode> list) {
        this.items = list;
    }

    @Override
    public final EvalResult evaluate(Scope context, ScriptContext scriptContext) {
        // Items must be non-null here, although toString does handle a null list.
        for (ScriptNode item : this.items) {
            VariableExpression variableExpression = null;
            if (item instanceof VariableExpression) {
                variableExpression = (VariableExpression) item;
            } else if (item instanceof AssignmentExpression) {
                // For an assignment, the name comes from its target variable.
                variableExpression = ((AssignmentExpression) item).getTarget();
            }
            if (variableExpression != null) {
                // The name is declared before the item is evaluated, so the evaluation finds it
                // already declared in this scope. Each item declares via a one-element list.
                context.declare(Arrays.asList(variableExpression.getName()));
            }
            // Items of other kinds are still evaluated but declare nothing. This calls evaluate
            // directly rather than route.
            item.evaluate(context, scriptContext);
        }
        return new EvalResult(null);
    }

    @Override
    public final String toString() {
        return this.items == null ? decode(new int[]{}, (byte) KeyEvent.getModifierMetaStateMask() + 6).intern() : decode(new int[]{}, 3 - android.os.Process.getGidForName("")).intern() + TextUtils.join(decode(new int[]{}, View.combineMeasuredStates(0, 0) + 2).intern(), this.items) + decode(new int[]{}, Color.argb(0, 0, 0, 0) + 1).intern();
    }

    // Decodes an obfuscated string constant.
    private static String decode(int[] data, int length) {
        String result;
        synchronized (BlockDecoder.lock) {
            char[] block = new char[4];
            char[] chars = new char[data.length << 1];
            // Cloning gives each call its own key array to pass to mixKey, leaving the static
            // table as it was.
            int[] keys = cipherKey.clone();
            BlockDecoder.index = 0;
            // Each pass reads two ints, splits each into two 16-bit chars, and writes four chars,
            // so data needs an even length. For example, data of length 4 makes two passes and
            // fills 8 chars.
            while (BlockDecoder.index < data.length) {
                block[0] = (char) (data[BlockDecoder.index] >> 16);
                block[1] = (char) data[BlockDecoder.index];
                block[2] = (char) (data[BlockDecoder.index + 1] >> 16);
                block[3] = (char) data[BlockDecoder.index + 1];
                BlockDecoder.left = (block[0] << 16) + block[1];
                BlockDecoder.right = (block[2] << 16) + block[3];
                BlockDecoder.mixKey(keys);
                // There are sixteen rounds, each XORing a key into left, mixing the result into
                // right and swapping the halves. The final swap is then undone and keys 16 and 17
                // are applied, so keys needs at least 18 entries.
                for (int step = 0; step < 16; step++) {
                    BlockDecoder.right = BlockDecoder.round(BlockDecoder.left ^= keys[step]) ^ BlockDecoder.right;
                    int swap = BlockDecoder.left;
                    BlockDecoder.left = BlockDecoder.right;
                    BlockDecoder.right = swap;
                }
                int swap = BlockDecoder.left;
                BlockDecoder.left = BlockDecoder.right;
                BlockDecoder.right = swap;
                BlockDecoder.right = swap ^ keys[16];
                BlockDecoder.left ^= keys[17];
                block[0] = (char) (BlockDecoder.left >>> 16);
                block[1] = (char) BlockDecoder.left;
                block[2] = (char) (BlockDecoder.right >>> 16);
                block[3] = (char) BlockDecoder.right;
                BlockDecoder.mixKey(keys);
                chars[BlockDecoder.index << 1] = block[0];
                chars[(BlockDecoder.index << 1) + 1] = block[1];
                chars[(BlockDecoder.index << 1) + 2] = block[2];
                chars[(BlockDecoder.index << 1) + 3] = block[3];
                BlockDecoder.index += 2;
            }
            // Only the first length chars are kept, so length must not exceed twice data.length.
            result = new String(chars, 0, length);
        }
        return result;
    }

}
