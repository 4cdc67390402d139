package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BridgeCommandHandler extends BaseCommand implements Command {
    private static int sCallCount;
    private static int sStep = 1;
    private static char sCipherWidth = '\u0005';
    private static char[] sCipherTable = {};
    private static long sXorKey = -5930929904219618740L;

    private final JSONObject json = new JSONObject();
    private String sessionId;
    private DeviceInfo deviceInfo;
    private String title;
    private String label;
    private final List<String> items = new ArrayList<>();

    private String getSessionId() {
        int count = sCallCount;
        int next = count + 97;
        sStep = next % 128;
        int parity = next % 2;
        int zero = 0;
        String value;
        if ((parity == 0 ? 0 : 1) != 1) {
            value = sessionId;
            try {
                int unused = 76 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            value = sessionId;
        }
        count += 53;
        sStep = count % 128;
        if ((count % 2 != 0 ? 1 : zero) != 0) {
            return value;
        }
        try {
            ((BridgeCommandHandler) null).superHashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void setSessionId(String value) {
        int count = sCallCount;
        int next = count + 85;
        sStep = next % 128;
        int parity = next % 2;
        sessionId = value;
        int after = count + 71;
        sStep = after % 128;
        if ((after % 2 == 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            int unused = 88 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    private DeviceInfo getDeviceInfo() {
        int next = sCallCount + 27;
        sStep = next % 128;
        if ((next % 2 == 0 ? 1 : 0) == 0) {
            return deviceInfo;
        }
        try {
            ((BridgeCommandHandler) null).superHashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void setDeviceInfo(DeviceInfo info) {
        int next = sCallCount + 13;
        int step = sStep = next % 128;
        int parity = next % 2;
        deviceInfo = info;
        int after = step + 53;
        sCallCount = after % 128;
        if ((after % 2 != 0 ? 88 : 22) != 88) {
            return;
        }
        try {
            int unused = 52 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    private String getTitle() {
        int next = sStep + 3;
        sCallCount = next % 128;
        String value;
        if ((next % 2 != 0 ? 0 : 1) != 0) {
            value = title;
        } else {
            value = title;
            try {
                int unused = 47 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return value;
    }

    private void setTitle(String value) {
        int step = sStep;
        int next = step + 39;
        sCallCount = next % 128;
        int marker = next % 2 != 0 ? 65 : 92;
        title = value;
        if (marker == 92) {
            step += 117;
            sCallCount = step % 128;
            if ((step % 2 != 0 ? 1 : 0) != 1) {
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private String getLabel() {
        int next = sStep + 37;
        sCallCount = next % 128;
        String value;
        if ((next % 2 != 0 ? 0 : 1) != 0) {
            value = this.label;
        } else {
            value = this.label;
            try {
                int unused = 81 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return value;
    }

    private void setLabel(String value) {
        int next = sCallCount + 3;
        int step = next % 128;
        sStep = step;
        int marker = next % 2 == 0 ? 17 : 12;
        this.label = value;
        if (marker != 17) {
            step += 31;
            sCallCount = step % 128;
            int parity = step % 2;
            return;
        }
        try {
            ((BridgeCommandHandler) null).superHashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private List<String> getItems() {
        int step = sStep;
        int next = step + 47;
        sCallCount = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 1) {
            List<String> list = items;
            step += 69;
            sCallCount = step % 128;
            int parity = step % 2;
            return list;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void addItem(String item) {
        int next = sStep + 125;
        sCallCount = next % 128;
        int parity = next % 2;
        int zero = 0;
        if ((parity != 0 ? 0 : 1) != 0) {
            if (!TextUtils.isEmpty(item)) {
                int inner = sStep + 43;
                sCallCount = inner % 128;
                if (inner % 2 != 0) {
                    items.contains(item);
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                if ((!items.contains(item) ? 1 : zero) == 1) {
                    items.add(item);
                }
            }
            return;
        }
        TextUtils.isEmpty(item);
        try {
            ((BridgeCommandHandler) null).superHashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void addItems(List<String> list) {
        int next = sCallCount + 99;
        sStep = next % 128;
        if ((next % 2 == 0 ? 10 : 60) != 10) {
            Iterator<String> iterator = list.iterator();
            while ((iterator.hasNext() ? 1 : 0) == 1) {
                int inner = sStep + 107;
                sCallCount = inner % 128;
                int parity = inner % 2;
                addItem(iterator.next());
            }
            return;
        }
        list.iterator();
        try {
            ((BridgeCommandHandler) null).superHashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private String readSessionId() {
        int next = sStep + 111;
        sCallCount = next % 128;
        if ((next % 2 != 0 ? 0 : 1) == 1) {
            return json.optString(JsonKeys.SESSION_ID);
        }
        json.optString(JsonKeys.SESSION_ID);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void writeSessionId(String value) {
        int next = sStep + 31;
        sCallCount = next % 128;
        int marker = next % 2 != 0 ? 1 : 0;
        try {
            if (marker != 1) {
                json.put(JsonKeys.SESSION_ID, value);
                return;
            }
            json.put(JsonKeys.SESSION_ID, value);
        } catch (JSONException e) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private String readTitle() {
        int next = sCallCount + 125;
        sStep = next % 128;
        int parity = next % 2;
        String value = json.optString(JsonKeys.TITLE);
        int after = sStep + 5;
        sCallCount = after % 128;
        if ((after % 2 != 0 ? 0 : 1) != 0) {
            return value;
        }
        try {
            ((BridgeCommandHandler) null).superHashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void writeTitle(String value) {
        int next = sStep + 29;
        sCallCount = next % 128;
        int marker = next % 2 != 0 ? 0 : 1;
        try {
            if (marker == 1) {
                json.put(JsonKeys.TITLE, value);
                return;
            }
            json.put(JsonKeys.TITLE, value);
        } catch (JSONException e) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private Object readLabel() {
        int next = sCallCount + 73;
        sStep = next % 128;
        int parity = next % 2;
        String value = json.optString(JsonKeys.LABEL);
        int after = sCallCount + 75;
        sStep = after % 128;
        int afterParity = after % 2;
        return value;
    }

    private void writeLabel(String value) {
        int next = sStep + 9;
        sCallCount = next % 128;
        int parity = next % 2;
        try {
            json.put(JsonKeys.LABEL, value);
        } catch (JSONException e) {
            return;
        }
        int after = sStep + 107;
        sCallCount = after % 128;
        int afterParity = after % 2;
    }

    private String readItemsJson() {
        int next = sStep + 89;
        sCallCount = next % 128;
        int parity = next % 2;
        String value = json.optString(JsonKeys.ITEMS);
        int after = sStep + 103;
        sCallCount = after % 128;
        int afterParity = after % 2;
        return value;
    }

    private void writeItemsJson(String value) {
        int next = sCallCount + 123;
        sStep = next % 128;
        int parity = next % 2;
        try {
            json.put(JsonKeys.ITEMS, value);
        } catch (JSONException e) {
            return;
        }
        int after = sCallCount + 59;
        sStep = after % 128;
        if ((after % 2 == 0 ? 15 : 1) == 1) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private JSONObject getJson() {
        int step = sStep;
        int next = step + 13;
        sCallCount = next % 128;
        int parity = next % 2;
        JSONObject object = json;
        int after = step + 39;
        sCallCount = after % 128;
        if ((after % 2 != 0 ? 0 : 1) != 1) {
            try {
                int unused = 98 / 0;
                return object;
            } catch (Throwable e) {
                throw e;
            }
        }
        return object;
    }

    private Object isValid() {
        boolean empty = TextUtils.isEmpty(sessionId);
        boolean result = true;
        int next;
        if (empty) {
            int step = sCallCount + 117;
            sStep = step % 128;
            if ((step % 2 == 0 ? 45 : 48) != 48) {
                boolean titleEmpty = TextUtils.isEmpty(title);
                int hasTitle;
                try {
                    int unused = 2 / 0;
                    hasTitle = titleEmpty ? 0 : 1;
                } catch (Throwable e) {
                    throw e;
                }
                if (hasTitle == 1) {
                    next = sCallCount + 75;
                    sStep = next % 128;
                    int parity = next % 2;
                    return result;
                }
            } else if ((TextUtils.isEmpty(title) ? 0 : 1) != 0) {
                next = sCallCount + 75;
                sStep = next % 128;
                int parity = next % 2;
                return result;
            }
            if (TextUtils.isEmpty(label) && items.size() <= 0) {
                int inner = sStep + 31;
                sCallCount = inner % 128;
                int parity = inner % 2;
                result = false;
            } else {
                next = sCallCount + 75;
                sStep = next % 128;
                int parity = next % 2;
            }
        } else {
            next = sCallCount + 75;
            sStep = next % 128;
            int parity = next % 2;
        }
        return result;
    }

    private JSONObject toJson() {
        JSONObject object = new JSONObject();
        try {
            if (sessionId != null && (deviceInfo != null ? 0 : 1) == 0) {
                object.putOpt(JsonKeys.SESSION_ID, sessionId);
                object.putOpt(JsonKeys.DEVICE_INFO, deviceInfo.toJson());
            }
            object.putOpt(JsonKeys.TITLE, title);
            object.putOpt(JsonKeys.LABEL, label);
            if (items.size() > 0) {
                object.putOpt(JsonKeys.ITEMS, new JSONArray(items));
                int next = sStep + 71;
                sCallCount = next % 128;
                int parity = next % 2;
            }
        } catch (JSONException e) {
            return object;
        }
        if (json.length() <= 0) {
            return object;
        }
        int next = sStep + 35;
        sCallCount = next % 128;
        int parity = next % 2;
        try {
            object.putOpt(JsonKeys.JSON, json.toString());
        } catch (JSONException e) {
            // the serialized state is optional in the result
        }
        return object;
    }

    @Override
    public final Object execute(ScriptContext context, String name, List<Object> args, CallContext callContext, Scope scope) {
        int step = sStep;
        int command = 17;
        int next = step + 17;
        sCallCount = next % 128;
        int parity = next % 2;
        try {
            switch (name.hashCode()) {
                case -2118395364:
                    if (name.equals(decodeString(android.os.Process.getGidForName("") + 16,
                            "",
                            (byte) (68 - View.combineMeasuredStates(0, 0))).intern())) {
                        int branch = sStep + 51;
                        sCallCount = branch % 128;
                        int branchParity = branch % 2;
                        command = 0;
                    } else {
                        command = -1;
                    }
                    break;
                case -1836320845: {
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    if (name.equals(decodeString(12 - (packedPositionForGroup < 0L ? -1
                            : packedPositionForGroup == 0L ? 0 : 1),
                            "",
                            (byte) (61 - (uptimeMillis < 0L ? -1
                            : uptimeMillis == 0L ? 0 : 1))).intern())) {
                        command = 9;
                    } else {
                        command = -1;
                    }
                    break;
                }
                case -1700761801: {
                    int length = Color.blue(0) + 10;
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    if ((name.equals(decodeString(length,
                            "",
                            (byte) ((packedPositionForChild < 0L ? -1
                            : packedPositionForChild == 0L ? 0 : 1) + 114))
                            .intern()) ? 1 : 0) != 1) {
                        command = -1;
                        break;
                    }
                    command = 4;
                    break;
                }
                case -1409157227:
                    if (name.equals(decodeString((ViewConfiguration.getEdgeSlop() >> 16) + 13,
                            "",
                            (byte) (View.resolveSize(0, 0) + 64)).intern())) {
                        command = 8;
                    } else {
                        command = -1;
                    }
                    break;
                case -1296571754: {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    if (name.equals(decodeString((elapsedCpuTime < 0L ? -1
                            : elapsedCpuTime == 0L ? 0 : 1) + 16,
                            "",
                            (byte) (ExpandableListView.getPackedPositionChild(0L) + 106)).intern())) {
                        command = 16;
                    } else {
                        command = -1;
                    }
                    break;
                }
                case -1247838300:
                    if ((name.equals(decodeString(23 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                            "",
                            (byte) (77 - TextUtils.lastIndexOf("", '0'))).intern()) ? 0 : 1) != 0) {
                        command = -1;
                        break;
                    }
                    {
                        int branch = sCallCount + 93;
                        sStep = branch % 128;
                        int branchParity = branch % 2;
                        command = 19;
                    }
                    break;
                case -1207642840:
                    if ((name.equals(decryptString("",
                            View.resolveSizeAndState(0, 0, 0)).intern()) ? 1 : 0) != 1) {
                        command = -1;
                        break;
                    }
                    command = 1;
                    break;
                case -1091371232:
                    if (name.equals(decryptString("",
                            View.combineMeasuredStates(0, 0)).intern())) {
                        int branch = sStep + 85;
                        sCallCount = branch % 128;
                        int branchParity = branch % 2;
                        command = 10;
                    } else {
                        command = -1;
                    }
                    break;
                case -869156349:
                    if ((name.equals(decryptString("",
                            -1 - ImageFormat.getBitsPerPixel(0)).intern()) ? 87 : 27) != 27) {
                        int branch = sCallCount + 53;
                        sStep = branch % 128;
                        int branchParity = branch % 2;
                        command = branchParity == 0 ? 113 : 21;
                    } else {
                        command = -1;
                    }
                    break;
                case -772930430:
                    if ((name.equals(decryptString("",
                            ViewConfiguration.getFadingEdgeLength() >> 16).intern()) ? 1 : 0) != 1) {
                        command = -1;
                        break;
                    }
                    command = 3;
                    break;
                case -407028174:
                    if (name.equals(decryptString("",
                            Color.alpha(0)).intern())) {
                        command = 13;
                    } else {
                        command = -1;
                    }
                    break;
                case -356418934:
                    if (name.equals(decodeString(17 - Color.blue(0),
                            "",
                            (byte) (KeyEvent.getDeadChar(0, 0) + 13)).intern())) {
                        command = 15;
                    } else {
                        command = -1;
                    }
                    break;
                case -140869031: {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    if (!name.equals(decodeString(18 - (complexToFloat > 0.0F ? 1
                            : complexToFloat == 0.0F ? 0 : -1),
                            "",
                            (byte) (ImageFormat.getBitsPerPixel(0) + 56)).intern())) {
                        command = -1;
                    }
                    break;
                }
                case 205499235:
                    if (name.equals(decodeString(21 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                            "",
                            (byte) (97 - KeyEvent.getDeadChar(0, 0))).intern())) {
                        command = 12;
                    } else {
                        command = -1;
                    }
                    break;
                case 236043435:
                    if (name.equals(decryptString("",
                            ViewConfiguration.getMaximumDrawingCacheSize() >> 24).intern())) {
                        command = 5;
                    } else {
                        command = -1;
                    }
                    break;
                case 770797430:
                    if ((name.equals(decryptString("",
                            ViewConfiguration.getMinimumFlingVelocity() >> 16).intern()) ? 90 : 50) != 90) {
                        command = -1;
                        break;
                    }
                    command = 2;
                    break;
                case 779164621:
                    if (name.equals(decryptString("",
                            ViewConfiguration.getKeyRepeatDelay() >> 16).intern())) {
                        int branch = sStep + 85;
                        sCallCount = branch % 128;
                        int branchParity = branch % 2;
                        command = 18;
                    } else {
                        command = -1;
                    }
                    break;
                case 1308044955:
                    if ((name.equals(decryptString("",
                            Color.argb(0, 0, 0, 0)).intern()) ? 1 : 0) != 0) {
                        command = 7;
                    } else {
                        command = -1;
                    }
                    break;
                case 1396624783:
                    if (name.equals(decodeString(11 - TextUtils.getOffsetBefore("", 0),
                            "",
                            (byte) (Color.blue(0) + 89)).intern())) {
                        int branch = sStep + 71;
                        sCallCount = branch % 128;
                        int branchParity = branch % 2;
                        command = 6;
                    } else {
                        command = -1;
                    }
                    break;
                case 1924460979:
                    if (name.equals(decryptString("",
                            TextUtils.indexOf("", "", 0)).intern())) {
                        command = 20;
                    } else {
                        command = -1;
                    }
                    break;
                case 1964255575: {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    if (name.equals(decodeString(21 - (complexToFloat > 0.0F ? 1
                            : complexToFloat == 0.0F ? 0 : -1),
                            "",
                            (byte) (TextUtils.getOffsetAfter("", 0) + 74)).intern())) {
                        command = 11;
                    } else {
                        command = -1;
                    }
                    break;
                }
                case 2056496294:
                    if (name.equals(decryptString("",
                            ViewConfiguration.getWindowTouchSlop() >> 8).intern())) {
                        int branch = sStep + 37;
                        int branchStep = branch % 128;
                        sCallCount = branchStep;
                        command = branch % 2 != 0 ? 127 : 14;
                        branchStep += 49;
                        sStep = branchStep % 128;
                        int branchParity = branchStep % 2;
                    } else {
                        command = -1;
                    }
                    break;
                default:
                    command = -1;
                    break;
            }

            switch (command) {
                case 0:
                    return getSessionId();
                case 1:
                    setSessionId(getArg(args, 0, String.class));
                    return null;
                case 2:
                    if (getDeviceInfo() != null) {
                        return getDeviceInfo().toJson();
                    }
                    return null;
                case 3:
                    setDeviceInfo(DeviceInfo.fromCode(getArg(args, 0, Integer.class).intValue()));
                    return null;
                case 4:
                    return getTitle();
                case 5:
                    setTitle(getArg(args, 0, String.class));
                    return null;
                case 6:
                    return getLabel();
                case 7:
                    setLabel(getArg(args, 0, String.class));
                    return null;
                case 8:
                    return getItems();
                case 9:
                    addItem(getArg(args, 0, String.class));
                    return null;
                case 10:
                    addItems(getArg(args, 0, List.class));
                    return null;
                case 11:
                    return readSessionId();
                case 12:
                    writeSessionId(getArg(args, 0, String.class));
                    return null;
                case 13:
                    return readTitle();
                case 14:
                    writeTitle(getArg(args, 0, String.class));
                    return null;
                case 15:
                    return readLabel();
                case 16:
                    writeLabel(getArg(args, 0, String.class));
                    return null;
                case 17:
                    return readItemsJson();
                case 18:
                    writeItemsJson(getArg(args, 0, String.class));
                    return null;
                case 19:
                    return getJson();
                case 20:
                    return isValid();
                case 21:
                    return toJson();
                default: {
                    String message = decodeString(14 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                            "",
                            (byte) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 18)).intern();
                    new CommandRunner(context, scope, message, name).run(context.getTag());
                    return null;
                }
            }
        } catch (Exception e) {
            SdkLog.logError(context.getTag(),
                    new StringBuilder()
                    .append(decryptString("",
                    ViewConfiguration.getFadingEdgeLength() >> 16).intern()).append(name)
                    .append(decodeString(1 - KeyEvent.keyCodeFromString(""), "", (byte) (TextUtils.getOffsetAfter("", 0) + 57))
                    .intern()).toString(), e);
            return null;
        }
    }

    // Decodes a string with a pair-substitution cipher over a square character table.
    private static String decodeString(int length, String encoded, byte shift) {
        char[] source = encoded != null ? encoded.toCharArray() : null;
        String result;
        synchronized (PairCipherState.LOCK) {
            char[] table = sCipherTable;
            char width = sCipherWidth;
            char[] output = new char[length];
            if (length % 2 != 0) {
                length--;
                output[length] = (char) (source[length] - shift);
            }
            if (length > 1) {
                PairCipherState.index = 0;
                while (PairCipherState.index < length) {
                    PairCipherState.charA = source[PairCipherState.index];
                    PairCipherState.charB = source[PairCipherState.index + 1];
                    if (PairCipherState.charA == PairCipherState.charB) {
                        output[PairCipherState.index] = (char) (PairCipherState.charA - shift);
                        output[PairCipherState.index + 1] = (char) (PairCipherState.charB - shift);
                    } else {
                        PairCipherState.rowA = PairCipherState.charA / width;
                        PairCipherState.colA = PairCipherState.charA % width;
                        PairCipherState.rowB = PairCipherState.charB / width;
                        PairCipherState.colB = PairCipherState.charB % width;
                        if (PairCipherState.colA == PairCipherState.colB) {
                            PairCipherState.rowA = (PairCipherState.rowA + width - 1) % width;
                            PairCipherState.rowB = (PairCipherState.rowB + width - 1) % width;
                            int first = PairCipherState.rowA * width + PairCipherState.colA;
                            int second = PairCipherState.rowB * width + PairCipherState.colB;
                            output[PairCipherState.index] = table[first];
                            output[PairCipherState.index + 1] = table[second];
                        } else if (PairCipherState.rowA == PairCipherState.rowB) {
                            PairCipherState.colA = (PairCipherState.colA + width - 1) % width;
                            PairCipherState.colB = (PairCipherState.colB + width - 1) % width;
                            int first = PairCipherState.rowA * width + PairCipherState.colA;
                            int second = PairCipherState.rowB * width + PairCipherState.colB;
                            output[PairCipherState.index] = table[first];
                            output[PairCipherState.index + 1] = table[second];
                        } else {
                            int first = PairCipherState.rowA * width + PairCipherState.colB;
                            int second = PairCipherState.rowB * width + PairCipherState.colA;
                            output[PairCipherState.index] = table[first];
                            output[PairCipherState.index + 1] = table[second];
                        }
                    }
                    PairCipherState.index += 2;
                }
            }
            result = new String(output);
        }
        return result;
    }

    // Decodes a string with a rolling XOR over a prepared buffer; the first four chars are the seed.
    private static String decryptString(String encoded, int seed) {
        char[] source = encoded != null ? encoded.toCharArray() : null;
        String result;
        synchronized (XorCipherState.LOCK) {
            char[] buffer = XorCipherState.prepare(sXorKey, source, seed);
            XorCipherState.index = 4;
            while (XorCipherState.index < buffer.length) {
                XorCipherState.offset = XorCipherState.index - 4;
                buffer[XorCipherState.index] = (char) (int) (buffer[XorCipherState.index] ^ buffer[XorCipherState.index % 4] ^ XorCipherState.offset * sXorKey);
                XorCipherState.index++;
            }
            result = new String(buffer, 4, buffer.length - 4);
        }
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
