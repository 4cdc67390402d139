package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

final class PendingFlagTask extends je {
    private static int ﱟ;
    private static int ﱡ = 1;
    private static char ﻐ = '\ubb64';
    private static char ﻛ = '\ufc35';
    private static char ｋ = '\u4024';
    private static char ﾒ = '\u4f99';
    private ak$2 ﾇ;

    PendingFlagTask(ak$2 owner) {
        super();
        ﾇ = owner;
    }

    @Override
    public final void ｋ() throws Exception {
        int i = ﱡ + 89;
        ﱟ = i % 128;
        int branch = i % 2 != 0 ? 44 : 51;
        int one = 1;
        if (branch != 51) {
            boolean pending = ak.access$15700(ﾇ.this$0);
            int flag;
            try {
                int trap = 76 / 0;
                flag = !pending ? 0 : one;
            } catch (Throwable e) {
                throw e;
            }
            if (flag != 0) {
                ak.access$15800(ﾇ.this$0)
                        .ﾇ(ﾒ("",
                        24 - TextUtils.indexOf("", "", 0)).intern());
                ak.access$15900(ﾇ.this$0, false);
            }
        } else if ((!ak.access$15700(ﾇ.this$0) ? 0 : one) != 0) {
            ak.access$15800(ﾇ.this$0)
                    .ﾇ(ﾒ("",
                    24 - TextUtils.indexOf("", "", 0)).intern());
            ak.access$15900(ﾇ.this$0, false);
        }
        int next = ﱡ + 19;
        ﱟ = next % 128;
        int parity = next % 2;
    }

    // Decodes an obfuscated string constant.
    private static String ﾒ(String s, int length) {
        char[] chars = (char[]) (s != null ? s.toCharArray() : s);
        String result;
        synchronized (TeaBlockState.lock) {
            char[] decoded = new char[chars.length];
            TeaBlockState.index = 0;
            char[] block = new char[2];
            while (TeaBlockState.index < chars.length) {
                block[0] = chars[TeaBlockState.index];
                block[1] = chars[TeaBlockState.index + 1];
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char right = block[1];
                    char left = block[0];
                    char newRight = (char) (right - (left + sum ^ (left << 4) + ﻛ ^ (left >>> 5) + ﻐ));
                    block[1] = newRight;
                    int mixed = newRight + sum ^ (newRight << 4) + ｋ;
                    block[0] = (char) (left - ((newRight >>> 5) + ﾒ ^ mixed));
                    sum -= 40503;
                }
                decoded[TeaBlockState.index] = block[0];
                decoded[TeaBlockState.index + 1] = block[1];
                TeaBlockState.index += 2;
            }
            result = new String(decoded, 0, length);
        }
        return result;
    }
}
