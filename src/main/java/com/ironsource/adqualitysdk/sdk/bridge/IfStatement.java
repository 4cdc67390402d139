/*
 * Models an if/else node. evaluate routes the condition and resolves one branch, and it records in
 * the Scope when the else branch was taken. depth reads that Scope mark to return a count taken
 * from the true branch's text, and toString assembles the statement from its parts plus decoded
 * fragments. equals and hashCode cover the same three fields, and a null matches only a null.
 * Every text fragment comes from a private decoder that walks a static byte or short table under
 * DecodeState3.lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class IfStatement extends IndentedStatement {

    // Flow counters updated alongside the branches below.
    private static int flowSeed = 1;
    /**
     * decode reads this only when cipherBytes is null, so cipherBytes takes priority.
     */
    private static short[] cipherShorts;
    private static int flowCounter;
    /**
     * charOffset, indexOffset and lengthOffset are added to the matching decode arguments, so the
     * constants at each call site only work together with these values.
     */
    private static int charOffset = -548604956;
    private static int indexOffset = -559498971;
    private static int lengthOffset = 112;
    private static byte[] cipherBytes = {};

    private final ScriptNode condition;

    private final BaseNode whenTrue;

    /**
     * May be null, meaning no else branch; evaluate, toString, equals and hashCode each handle
     * that case.
     */
    private final BaseNode whenFalse;

    public IfStatement(ScriptNode condition, BaseNode whenTrue, BaseNode whenFalse, byte depth) {
        super(depth);
        this.condition = condition;
        this.whenTrue = whenTrue;
        this.whenFalse = whenFalse;
    }

    @Override
    public EvalResult evaluate(Scope scope, ScriptContext script) {
        int i = flowSeed + 75;
        flowCounter = i % 128;
        // route evaluates the condition, and a true result resolves only whenTrue, leaving the
        // Scope unmarked.
        if (this.condition.route(scope, script).isTrue()) {
            int i2 = flowCounter + 101;
            flowSeed = i2 % 128;
            return this.whenTrue.resolve(scope, script);
        }
        if (this.whenFalse == null) {
            // With no else branch, a false condition yields a Boolean.FALSE result rather than a
            // null value.
            return new EvalResult(Boolean.FALSE);
        }
        // The mark must come before whenFalse is resolved, because depth later checks
        // scope.visited(this) to learn that the false branch ran.
        scope.markVisited(this);
        return this.whenFalse.resolve(scope, script);
    }

    @Override
    public int depth(Scope scope) {
        int i = flowSeed + 13;
        flowCounter = i % 128;
        // Unvisited means evaluate did not take the else branch for this Scope, so the count comes
        // from splitting whenTrue's text on a decoded pattern: three pieces give 2, unless
        // whenFalse is a LeafRule, which keeps the full 3.
        if (!scope.visited(this)) {
            int length = this.whenTrue.toString()
                    .split(decode((short) (Color.argb(0, 0, 0, 0) - 128), 548604966 - View.getDefaultSize(0, 0),
                    -113 - (ViewConfiguration.getFadingEdgeLength() >> 16), Color.red(0) + 559498971,
                    (byte) (TextUtils.lastIndexOf("", '0', 0) + 1)).intern()).length;
            if (!(this.whenFalse instanceof LeafRule)) {
                return length - 1;
            }
            int i3 = flowSeed + 69;
            flowCounter = i3 % 128;
            return length;
        }
        int i3 = flowCounter + 11;
        int i4 = i3 % 128;
        flowSeed = i4;
        // On this path a LeafRule true branch counts as 1 and any other as 0.
        if (i3 % 2 != 0) {
            if (!(this.whenTrue instanceof LeafRule)) {
                return 0;
            }
            i4 += 97;
            flowCounter = i4 % 128;
            return 1;
        }
        ((IfStatement) null).superHashCode();
        throw null;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Each decode argument combines a constant with a platform call, so the decoded text
        // depends on both parts.
        short s = (short) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 28);
        int i = 548605061 - (android.os.Process.myPid() >> 22);
        int i1 = -113 - TextUtils.getOffsetAfter("", 0);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        sb.append(decode(s, i, i1, 559498973 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                (byte) (-1 - TextUtils.lastIndexOf("", '0'))).intern());
        // The condition and the branches are appended through their own toString, so nested
        // statements render recursively.
        sb.append(this.condition);
        sb.append(decode((short) (39 - TextUtils.indexOf("", '0', 0)), 548604997 - KeyEvent.normalizeMetaState(0),
                TextUtils.indexOf("", "", 0, 0) - 113, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 559498976,
                (byte) ExpandableListView.getPackedPositionGroup(0L)).intern());
        sb.append(this.whenTrue);
        if (this.whenFalse != null) {
            // A non-LeafRule true branch is followed by a decoded separator and the current
            // indentation. A LeafRule true branch gets a different decoded fragment with no
            // indentation.
            if (!(this.whenTrue instanceof LeafRule)) {
                sb.append(decode((short) (Gravity.getAbsoluteGravity(0, 0) - 128),
                        (KeyEvent.getMaxKeyCode() >> 16) + 548604966, -113 - View.MeasureSpec.makeMeasureSpec(0, 0),
                        Gravity.getAbsoluteGravity(0, 0) + 559498971,
                        (byte) (-1 - (byte) KeyEvent.getModifierMetaStateMask())).intern());
                appendIndent(sb);
                int i2 = flowSeed + 39;
                flowCounter = i2 % 128;
            } else {
                int i2 = flowSeed + 7;
                flowCounter = i2 % 128;
                short s1 = (short) (KeyEvent.keyCodeFromString("") + 77);
                int i4 = 548604988 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                int i5 = -113 - Color.blue(0);
                float length = PointF.length(0.0F, 0.0F);
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                sb.append(decode(s1, i4, i5, 559498978 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                        (byte) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)))
                        .intern());
            }
            // This fragment is appended for every else branch, after either separator and just
            // before whenFalse.
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            sb.append(decode((short) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 68),
                    TextUtils.lastIndexOf("", '0', 0, 0) + 548605058, -113 - TextUtils.getTrimmedLength(""),
                    KeyEvent.normalizeMetaState(0) + 559498979, (byte) (-1 - TextUtils.indexOf("", '0', 0, 0))).intern());
            sb.append(this.whenFalse);
        }
        String result = sb.toString();
        int i2 = flowSeed + 73;
        flowCounter = i2 % 128;
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            int i = flowSeed + 33;
            flowCounter = i % 128;
            return true;
        }
        // Comparing getClass rather than using instanceof means an IfStatement can only equal
        // another IfStatement.
        if (o != null && getClass() == o.getClass()) {
            IfStatement witness = (IfStatement) o;
            if (this.condition == null) {
                if (witness.condition != null) {
                    return false;
                }
            } else {
                int i = flowSeed + 5;
                flowCounter = i % 128;
                if (i % 2 != 0) {
                    boolean same = this.condition.equals(witness.condition);
                    int quotient = 25 / 0;
                    if (!same) {
                        return false;
                    }
                } else if (!this.condition.equals(witness.condition)) {
                    return false;
                }
            }
            if (this.whenTrue == null) {
                if (witness.whenTrue != null) {
                    return false;
                }
            } else if (!this.whenTrue.equals(witness.whenTrue)) {
                int i = flowSeed + 1;
                flowCounter = i % 128;
                return false;
            }
            if (this.whenFalse != null) {
                int i = flowCounter + 13;
                flowSeed = i % 128;
                if (i % 2 != 0) {
                    return this.whenFalse.equals(witness.whenFalse);
                }
                this.whenFalse.equals(witness.whenFalse);
                throw null;
            }
            if (witness.whenFalse != null) {
                int i = flowCounter + 23;
                flowSeed = i % 128;
                if (i % 2 != 0) {
                    return false;
                }
                throw null;
            }
            int i = flowCounter + 3;
            flowSeed = i % 128;
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int i = flowCounter;
        int i1 = i + 23;
        int i2 = i1 % 128;
        flowSeed = i2;
        int hashCode;
        if (this.condition != null) {
            i2 += 125;
            flowCounter = i2 % 128;
            if (i2 % 2 != 0) {
                this.condition.hashCode();
                ((IfStatement) null).superHashCode();
                throw null;
            }
            hashCode = this.condition.hashCode();
        } else {
            i += 33;
            flowSeed = i % 128;
            hashCode = 0;
        }
        // The 31-multiplier combination uses the same fields equals compares. With condition hash
        // 1, whenTrue hash 2 and no else branch, the result is (1*31 + 2)*31 + 0 = 1023.
        int i3 = hashCode * 31;
        int whenTrueHash;
        if (this.whenTrue != null) {
            whenTrueHash = this.whenTrue.hashCode();
            int i6 = flowSeed + 55;
            flowCounter = i6 % 128;
        } else {
            whenTrueHash = 0;
        }
        int i4 = (i3 + whenTrueHash) * 31;
        return i4 + (this.whenFalse != null ? this.whenFalse.hashCode() : 0);
    }

    // Decodes an obfuscated string constant.
    private static String decode(short delta, int charBase, int lengthBase, int indexBase, byte xorMask) {
        String str;
        synchronized (DecodeState3.lock) {
            StringBuilder builder = new StringBuilder();
            // The length is lengthBase + lengthOffset. A sum of exactly -1 means the length is
            // instead read from the table entry at indexOffset + indexBase, plus lengthOffset.
            // Callers pass -113 plus a platform term, so the table path is taken when that term is
            // zero.
            int base = lengthOffset;
            int length = lengthBase + base;
            boolean lengthFromTable = length == -1;
            if (lengthFromTable) {
                byte[] bytes = cipherBytes;
                if (bytes != null) {
                    length = (byte) (bytes[indexOffset + indexBase] + base);
                } else {
                    length = (short) (cipherShorts[indexOffset + indexBase] + base);
                }
            }
            // A length of zero or less skips the loop and returns an empty string.
            if (length > 0) {
                // Reading starts at the string's last table entry and moves backwards. The extra
                // one for a table-stored length keeps the length entry itself from being read as a
                // character.
                DecodeState3.index = indexBase + length - 2 + indexOffset + (lengthFromTable ? 1 : 0);
                DecodeState3.realTime = xorMask;
                // The first character is charBase + charOffset. Every later one is the previous
                // character plus (entry + delta) XOR xorMask, so each character depends on all the
                // ones before it.
                DecodeState3.currentTime = (char) (charBase + charOffset);
                builder.append(DecodeState3.currentTime);
                DecodeState3.previousTime = DecodeState3.currentTime;
                DecodeState3.counter = 1;
                while (DecodeState3.counter < length) {
                    byte[] bytes = cipherBytes;
                    if (bytes != null) {
                        // cipherBytes is checked again for every character, and the casts to byte
                        // or short wrap the sum before the XOR.
                        byte value = bytes[DecodeState3.index--];
                        DecodeState3.currentTime = (char) (DecodeState3.previousTime + ((byte) (value + delta) ^ DecodeState3.realTime));
                    } else {
                        short value = cipherShorts[DecodeState3.index--];
                        DecodeState3.currentTime = (char) (DecodeState3.previousTime + ((short) (value + delta) ^ DecodeState3.realTime));
                    }
                    builder.append(DecodeState3.currentTime);
                    DecodeState3.previousTime = DecodeState3.currentTime;
                    DecodeState3.counter++;
                }
            }
            str = builder.toString();
        }
        return str;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
