package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.ViewConfiguration;

import java.util.List;

import org.json.JSONObject;

public final class ErrorFunctions extends BaseCommand {

    private static int sequenceC = 1;
    private static char xorSeed = 53172;
    private static int sequenceD = 0;
    private static int sequenceE = 0;
    private static long xorMask = 0;

    public static Object reportError(ScriptContext scriptContext, List<Object> list) {
        boolean flag = false;
        String arg = getArg(list, 0, String.class);
        String tag = new StringBuilder().append(scriptContext.getContext())
                .append(decryptChars((char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 19350), "\u0000\u0000\u0000\u0000", "", "", 616894783 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern())
                .append(Integer.toHexString(arg.hashCode())).toString();
        Throwable throwable = getArg(list, 1, Throwable.class);
        if (list.size() > 2) {
            JSONObject jSONObject;
            if ((argIsType(list, 2, JSONObject.class) ? '>' : 'T') != '>') {
                flag = argIsType(list, 2, Boolean.class) ? getArg(list, 2, Boolean.class).booleanValue() : flag;
                jSONObject = null;
            } else {
                jSONObject = getArg(list, 2, JSONObject.class);
                if (list.size() > 3) {
                    int i = sequenceD + 75;
                    sequenceC = i % 128;
                    if (argIsType(list, i % 2 == 0 ? 2 : 3, Boolean.class)) {
                        flag = getArg(list, 3, Boolean.class).booleanValue();
                        int i2 = sequenceC + 101;
                        sequenceD = i2 % 128;
                        int i3 = i2 % 2;
                    }
                }
            }
            LogDispatcher.report(scriptContext.getContext(), arg, tag, throwable, jSONObject, flag);
            int i4 = sequenceD + 33;
            sequenceC = i4 % 128;
            int i5 = i4 % 2;
        } else {
            LogDispatcher.report(scriptContext.getContext(), arg, tag, throwable, null, false);
        }
        return null;
    }

    // Decodes an obfuscated string constant.
    private static String decryptChars(char c, String str, String str2, String str3, int i2) {
        char[] charArray = str3 != null ? str3.toCharArray() : null;
        char[] charArray2 = str2 != null ? str2.toCharArray() : null;
        char[] charArray3 = str != null ? str.toCharArray() : null;
        String result;
        synchronized (CipherState.lock) {
            char[] cArr = (char[]) charArray2.clone();
            char[] cArr2 = (char[]) charArray3.clone();
            cArr[0] = (char) (c ^ cArr[0]);
            cArr2[2] = (char) (cArr2[2] + i2);
            int length = charArray.length;
            char[] cArr3 = new char[length];
            CipherState.index = 0;
            while (CipherState.index < length) {
                int i3 = (CipherState.index + 2) % 4;
                int i4 = (CipherState.index + 3) % 4;
                CipherState.temp = (char) ((cArr[CipherState.index % 4] * 32718 + cArr2[i3]) % 65535);
                cArr2[i4] = (char) ((cArr[i4] * 32718 + cArr2[i3]) / 65535);
                cArr[i4] = CipherState.temp;
                cArr3[CipherState.index] = (char) (cArr[i4] ^ charArray[CipherState.index] ^ xorMask ^ sequenceE ^ xorSeed);
                CipherState.index++;
            }
            result = new String(cArr3);
        }
        return result;
    }
}
