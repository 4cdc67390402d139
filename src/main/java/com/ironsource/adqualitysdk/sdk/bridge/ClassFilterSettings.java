/*
 * Holds filter settings (a target class, a list of classes, an integer flag set and an enabled
 * switch, plus option, reverse and shift values kept in the Settings parent) and lets a script
 * fill them in by name. The nested Builder wraps one settings instance. Script calls reach
 * execute, which resolves the command string to an action and runs the matching builder method.
 * Command names are rebuilt at run time by two static decoders that share locked static state, and
 * a name is decoded only after its hash matches. Builder methods return the builder, so successive
 * script calls keep changing the same settings until build hands them out.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

public class ClassFilterSettings extends Settings {
    private Class targetClass;
    private final List<Class> classes;
    private int flags;
    private boolean enabled;

    public ClassFilterSettings() {
        // The list must exist before reset runs, because reset clears it. Reset then sets flags to
        // 0, enabled to true and the target class to null.
        classes = new ArrayList<>();
        reset();
    }

    @Override
    protected final void reset() {
        super.reset();
        targetClass = null;
        flags = 0;
        enabled = true;
        // The same list object is kept and emptied, so a list obtained earlier from getClasses
        // sees the change.
        classes.clear();
    }

    public final void setTargetClass(Class clazz) {
        targetClass = clazz;
    }

    public final Class getTargetClass() {
        return targetClass;
    }

    public final int getFlags() {
        return flags;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    /**
     * Returns the live list, not a copy, so callers that add or remove entries change these
     * settings.
     */
    public final List<Class> getClasses() {
        return classes;
    }

    public static final class Builder extends BaseCommand implements Command {
        private static char[] cipherTable = new char[]{};
        private static int[] keyTable = new int[]{};
        private ClassFilterSettings config;

        public Builder() {
            config = new ClassFilterSettings();
        }

        public final Builder setTargetClass(Class targetClass) {
            config.setTargetClass(targetClass);
            return this;
        }

        private Builder setFlags(int flags) {
            config.flags = flags;
            return this;
        }

        private Builder setEnabled(boolean enabled) {
            config.enabled = enabled;
            return this;
        }

        /**
         * ORs bits into the current flags, unlike setFlags, which replaces them: flags 0b01 then
         * addFlags(0b10) gives 0b11.
         */
        public final Builder addFlags(int flags) {
            config.flags |= flags;
            return this;
        }

        public final Builder addOptions(int options) {
            // Same OR pattern, applied to the option mask inherited from Settings.
            config.optionMask |= options;
            return this;
        }

        private Builder setMode(boolean reverse, int shift) {
            config.reverse = reverse;
            config.shift = shift;
            return this;
        }

        private Builder addClass(Class clazz) {
            config.classes.add(clazz);
            return this;
        }

        private Builder resetState() {
            config.reset();
            return this;
        }

        /**
         * Hands out the builder's own instance, so builder calls made after build still change the
         * returned settings.
         */
        public final ClassFilterSettings build() {
            return config;
        }

        @Override
        public final Object execute(ScriptContext scriptContext, String command, List<Object> args, CallContext callerContext, Scope context) {
            try {
                // commands are matched by hash first, then by their decoded name
                int action = -1;
                // A hash hit whose decoded name differs leaves action at -1 and falls to the
                // default branch below.
                switch (command.hashCode()) {
                    case -1347544616 -> {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        // The length argument is 19 minus the sign of the uptime, which is 18 for
                        // a positive uptime.
                        if (command.equals(decryptBlocks(new int[]{}, 19 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)).intern())) {
                            action = 2;
                        }
                    }
                    case -923635536 -> {
                        if (command.equals(decryptString("", new int[]{}, true).intern())) {
                            action = 0;
                        }
                    }
                    case -216533736 -> {
                        if (command.equals(decryptString("", new int[]{}, true).intern())) {
                            action = 1;
                        }
                    }
                    case 94094958 -> {
                        if (command.equals(decryptString("", new int[]{}, false).intern())) {
                            action = 8;
                        }
                    }
                    case 108404047 -> {
                        // Color.alpha(0) is 0, so the length is 5.
                        if (command.equals(decryptBlocks(new int[]{}, 5 - Color.alpha(0)).intern())) {
                            action = 7;
                        }
                    }
                    case 387034026 -> {
                        if (command.equals(decryptString("", new int[]{}, false).intern())) {
                            action = 5;
                        }
                    }
                    case 391966482 -> {
                        if (command.equals(decryptString("", new int[]{}, false).intern())) {
                            action = 3;
                        }
                    }
                    case 1067445448 -> {
                        // Shifting the key repeat timeout right by 16 gives 0 for any timeout
                        // under 65536 ms, so the length is then 15.
                        if (command.equals(decryptBlocks(new int[]{}, (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 15).intern())) {
                            action = 6;
                        }
                    }
                    case 1423210564 -> {
                        // '0' has no mirror form, so getMirror returns it unchanged (48) and the
                        // length is 21.
                        if (command.equals(decryptBlocks(new int[]{}, AndroidCharacter.getMirror('0') - 27).intern())) {
                            action = 4;
                        }
                    }
                    default -> {
                    }
                }
                // Setter actions return the builder, build returns the settings, and anything
                // unmatched returns null. Integer and Boolean arguments are unboxed, so a null
                // value throws and is caught below.
                return switch (action) {
                    case 0 -> setTargetClass(getArg(args, 0, Class.class));
                    case 1 -> setFlags(getArg(args, 0, Integer.class));
                    case 2 -> setEnabled(getArg(args, 0, Boolean.class));
                    case 3 -> addFlags(getArg(args, 0, Integer.class));
                    case 4 -> addOptions(getArg(args, 0, Integer.class));
                    // The shift argument is optional; with only one argument the shift becomes -1.
                    case 5 -> setMode(getArg(args, 0, Boolean.class), args.size() > 1 ? getArg(args, 1, Integer.class) : -1);
                    case 6 -> addClass(getArg(args, 0, Class.class));
                    case 7 -> resetState();
                    case 8 -> build();
                    default -> {
                        // Unmatched commands go to a CommandRunner built from the script context,
                        // the scope, a decoded label and the command, and it runs under the
                        // script's tag.
                        new CommandRunner(scriptContext, context, decryptString("", new int[]{}, false).intern(), command).run(scriptContext.getTag());
                        yield null;
                    }
                };
            } catch (Exception e) {
                // Any failure in lookup or in a setter is logged with the command text between two
                // decoded fragments, and the call returns null instead of throwing.
                SdkLog.logError(scriptContext.getTag(), decryptString("", new int[]{}, false).intern() + command + decryptString("", new int[]{}, true).intern(), e);
                return null;
            }
        }

        /**
         * Rebuilds a string from the slice of cipherTable that params describe as offset, length,
         * shift and rotation, applying the byte step, the rotation, the reversal and the shift in
         * that order.
         */
        private static String decryptString(String str, int[] params, boolean reverse) {
            try {
                byte[] bytes = str != null ? str.getBytes("") : null;
                char[] chars;
                // DecodeLock.position is a shared static loop index, so every pass that uses it
                // must run inside this lock.
                synchronized (DecodeLock.lock) {
                    int offset = params[0];
                    int length = params[1];
                    int shift = params[2];
                    int rotation = params[3];
                    char[] table = cipherTable;
                    chars = new char[length];
                    System.arraycopy(table, offset, chars, 0, length);
                    // Each output char is twice the table char, plus one where the matching byte
                    // equals 1, minus the previous output char: table chars 3,4 with bytes 1,0
                    // give 7, then 4*2-7 = 1.
                    if (bytes != null) {
                        char[] decoded = new char[length];
                        DecodeLock.position = 0;
                        char previous = 0;
                        while (DecodeLock.position < length) {
                            if (bytes[DecodeLock.position] == 1) {
                                decoded[DecodeLock.position] = (char) ((chars[DecodeLock.position] << 1) + 1 - previous);
                            } else {
                                decoded[DecodeLock.position] = (char) ((chars[DecodeLock.position] << 1) - previous);
                            }
                            previous = decoded[DecodeLock.position];
                            DecodeLock.position++;
                        }
                        chars = decoded;
                    }
                    // Rotates left by rotation places: abcde with rotation 2 becomes cdeab.
                    if (rotation > 0) {
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        System.arraycopy(copy, 0, chars, length - rotation, rotation);
                        System.arraycopy(copy, rotation, chars, 0, length - rotation);
                    }
                    if (reverse) {
                        char[] reversed = new char[length];
                        DecodeLock.position = 0;
                        while (DecodeLock.position < length) {
                            reversed[DecodeLock.position] = chars[(length - DecodeLock.position) - 1];
                            DecodeLock.position++;
                        }
                        chars = reversed;
                    }
                    // Subtracts the shift from every char; a shift of 0 or less leaves the chars
                    // as they are.
                    if (shift > 0) {
                        DecodeLock.position = 0;
                        while (DecodeLock.position < length) {
                            chars[DecodeLock.position] = (char) (chars[DecodeLock.position] - params[2]);
                            DecodeLock.position++;
                        }
                    }
                    str = String.valueOf(chars);
                }
                return str;
            } catch (Throwable thrown) {
                // rethrow throws the original throwable unchanged, checked or not. Its
                // RuntimeException return type only lets this line compile as a throw.
                throw rethrow(thrown);
            }
        }

        /**
         * Treats each pair of ints as a 64-bit block, runs it through a 16-round Feistel network
         * keyed by keyTable, and keeps the first length chars of the result.
         */
        private static String decryptBlocks(int[] data, int length) {
            String str;
            synchronized (BlockCipher.lock) {
                char[] block = new char[4];
                char[] output = new char[data.length << 1];
                // Works on a clone, so whatever transform does to the keys never reaches keyTable.
                int[] keys = (int[]) keyTable.clone();
                BlockCipher.index = 0;
                while (BlockCipher.index < data.length) {
                    // Each int pair is split into four 16-bit chars, which are rejoined into
                    // 32-bit left and right halves.
                    block[0] = (char) (data[BlockCipher.index] >> 16);
                    block[1] = (char) data[BlockCipher.index];
                    block[2] = (char) (data[BlockCipher.index + 1] >> 16);
                    block[3] = (char) data[BlockCipher.index + 1];
                    BlockCipher.left = (block[0] << 16) + block[1];
                    BlockCipher.right = (block[2] << 16) + block[3];
                    BlockCipher.transform(keys);
                    // Each round XORs one of keys 0 to 15 into left, mixes left into right, then
                    // swaps the halves.
                    for (int round = 0; round < 16; round++) {
                        BlockCipher.left ^= keys[round];
                        BlockCipher.right = BlockCipher.mix(BlockCipher.left) ^ BlockCipher.right;
                        int swap = BlockCipher.left;
                        BlockCipher.left = BlockCipher.right;
                        BlockCipher.right = swap;
                    }
                    // Undoes the swap from the last round, then XORs key 16 into right and key 17
                    // into left.
                    int swap = BlockCipher.left;
                    BlockCipher.left = BlockCipher.right;
                    BlockCipher.right = swap;
                    BlockCipher.right = swap ^ keys[16];
                    BlockCipher.left ^= keys[17];
                    block[0] = (char) (BlockCipher.left >>> 16);
                    block[1] = (char) BlockCipher.left;
                    block[2] = (char) (BlockCipher.right >>> 16);
                    block[3] = (char) BlockCipher.right;
                    BlockCipher.transform(keys);
                    // The ints at index and index+1 fill chars 2*index to 2*index+3, so index
                    // steps by 2 and output holds two chars per input int.
                    output[BlockCipher.index << 1] = block[0];
                    output[(BlockCipher.index << 1) + 1] = block[1];
                    output[(BlockCipher.index << 1) + 2] = block[2];
                    output[(BlockCipher.index << 1) + 3] = block[3];
                    BlockCipher.index += 2;
                }
                str = new String(output, 0, length);
            }
            return str;
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
