package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.ISAdQualityDeviceIdType;

import java.util.HashMap;
import java.util.Map;

public final class InitSettings {
    private static int ﭴ = -1654479476;
    private static int ﭸ;
    private static int ﮉ = 1;
    private static short[] ﮌ;
    private static int ﱡ = -2059273381;
    private static int ﻏ = 9;
    private static byte[] ﭖ = {};
    private ISAdQualityDeviceIdType deviceIdType;
    private String appKey = "";
    private String ﾇ;
    private boolean ﻐ;
    private String initializationSource;
    private boolean coppa;
    private Map<String, String> metaData;
    private boolean userIdNotSet;

    public InitSettings() {
        short delta = (short) View.combineMeasuredStates(0, 0);
        float minVolume = AudioTrack.getMinVolume();
        ﾇ = ﻛ(delta, 1654479554 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), -10 - Color.alpha(0),
                2059273381 - (ViewConfiguration.getPressedStateDuration() >> 16),
                (byte) (TextUtils.indexOf("", "", 0) + 83)).intern();
        ﻐ = true;
        initializationSource = "";
        coppa = false;
        metaData = new HashMap<>();
        userIdNotSet = false;
    }

    public final String getAppKey() {
        int i = ﮉ;
        int next = i + 7;
        ﭸ = next % 128;
        int parity = next % 2;
        int zero = 0;
        if ((parity != 0 ? 0 : 1) != 0) {
            String value = this.appKey;
            i += 125;
            ﭸ = i % 128;
            if ((i % 2 == 0 ? 1 : zero) == 1) {
                return value;
            }
            try {
                ((InitSettings) null).super$hashCode();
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

    public final void setAppKey(String value) {
        int i = ﭸ + 49;
        ﮉ = i % 128;
        int branch = i % 2 == 0 ? 58 : 99;
        this.appKey = value;
        if (branch == 99) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final synchronized String ｋ() {
        int i = ﮉ + 103;
        int counter = ﭸ = i % 128;
        int parity = i % 2;
        String s = ﾇ;
        int next = counter + 99;
        ﮉ = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 0) {
            try {
                int trap = 80 / 0;
                return s;
            } catch (Throwable e) {
                throw e;
            }
        }
        return s;
    }

    public final synchronized void ﻐ(String s) {
        int i = ﮉ;
        int next = i + 95;
        ﭸ = next % 128;
        if ((next % 2 != 0 ? 33 : 46) != 33) {
            ﾇ = s;
            int after = i + 33;
            ﭸ = after % 128;
            if ((after % 2 != 0 ? 1 : 0) != 1) {
                return;
            }
            try {
                ((InitSettings) null).super$hashCode();
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        ﾇ = s;
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final boolean ﾒ() {
        int i = ﭸ;
        int next = i + 107;
        ﮉ = next % 128;
        if ((next % 2 == 0 ? 0 : 1) == 1) {
            boolean z = ﻐ;
            i += 47;
            ﮉ = i % 128;
            int parity = i % 2;
            return z;
        }
        try {
            ((InitSettings) null).super$hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final void ｋ(boolean z) {
        int i = ﭸ;
        int next = i + 71;
        ﮉ = next % 128;
        int branch = next % 2 == 0 ? 50 : 52;
        ﻐ = z;
        if (branch == 52) {
            i += 43;
            ﮉ = i % 128;
            if ((i % 2 == 0 ? 1 : 0) == 0) {
                return;
            }
            try {
                ((InitSettings) null).super$hashCode();
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        try {
            ((InitSettings) null).super$hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final String getInitializationSource() {
        int i = ﮉ + 7;
        ﭸ = i % 128;
        if ((i % 2 != 0 ? 39 : 85) == 85) {
            return initializationSource;
        }
        try {
            ((InitSettings) null).super$hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final void setInitializationSource(String s) {
        int i = ﮉ;
        int next = i + 25;
        ﭸ = next % 128;
        int parity = next % 2;
        initializationSource = s;
        int after = i + 75;
        ﭸ = after % 128;
        int afterParity = after % 2;
    }

    public final boolean getCoppa() {
        int i = ﮉ + 61;
        ﭸ = i % 128;
        if ((i % 2 != 0 ? 36 : 65) != 36) {
            return coppa;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final void setCoppa(boolean z) {
        int i = ﮉ;
        int next = i + 113;
        ﭸ = next % 128;
        int branch = next % 2 != 0 ? 0 : 1;
        coppa = z;
        if (branch == 1) {
            i += 69;
            ﭸ = i % 128;
            if ((i % 2 != 0 ? 97 : 11) != 11) {
                try {
                    int trap = 29 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final ISAdQualityDeviceIdType getDeviceIdType() {
        int i = ﮉ + 37;
        ﭸ = i % 128;
        if ((i % 2 != 0 ? 1 : 0) == 0) {
            return deviceIdType;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final void setDeviceIdType(ISAdQualityDeviceIdType type) {
        int i = ﮉ + 37;
        ﭸ = i % 128;
        int branch = i % 2 != 0 ? 77 : 70;
        deviceIdType = type;
        if (branch != 77) {
            return;
        }
        try {
            ((InitSettings) null).super$hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final Map<String, String> getMetaData() {
        int i = ﭸ + 17;
        int counter = ﮉ = i % 128;
        int parity = i % 2;
        Map<String, String> map = metaData;
        int next = counter + 125;
        ﭸ = next % 128;
        if ((next % 2 != 0 ? 0 : 1) != 0) {
            return map;
        }
        try {
            int trap = 14 / 0;
            return map;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final void setMetaData(Map<String, String> map) {
        int i = ﭸ + 61;
        ﮉ = i % 128;
        int branch = i % 2 == 0 ? 33 : 74;
        metaData = map;
        if (branch == 33) {
            try {
                int trap = 8 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public final boolean isUserIdNotSet() {
        int i = ﭸ + 29;
        ﮉ = i % 128;
        if ((i % 2 == 0 ? 0 : 1) == 1) {
            return userIdNotSet;
        }
        try {
            ((InitSettings) null).super$hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final void onUserIdNotSet() {
        int i = ﮉ;
        int next = i + 105;
        ﭸ = next % 128;
        int parity = next % 2;
        userIdNotSet = true;
        int after = i + 13;
        ﭸ = after % 128;
        if ((after % 2 != 0 ? 76 : 5) != 5) {
            try {
                int trap = 77 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    // Decodes an obfuscated string constant.
    private static String ﻛ(short delta, int first, int lengthOffset, int start, byte mask) {
        String result;
        synchronized (n.ﮐ) {
            StringBuilder builder = new StringBuilder();
            int base = ﻏ;
            int length = lengthOffset + base;
            int zero = 0;
            int fromTable;
            if (length == -1) {
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            if (fromTable != 0) {
                byte[] table = ﭖ;
                if (table != null) {
                    length = (byte) (table[ﱡ + start] + base);
                } else {
                    length = (short) (ﮌ[ﱡ + start] + base);
                }
            }
            if (length > 0) {
                n.ﻛ = start + length - 2 + ﱡ + (fromTable != 0 ? 1 : zero);
                n.ｋ = mask;
                n.ﾇ = (char) (first + ﭴ);
                builder.append(n.ﾇ);
                n.ﾒ = n.ﾇ;
                n.ﻐ = 1;
                while (n.ﻐ < length) {
                    byte[] table = ﭖ;
                    if (table != null) {
                        byte value = table[n.ﻛ--];
                        n.ﾇ = (char) (n.ﾒ + ((byte) (value + delta) ^ n.ｋ));
                    } else {
                        short value = ﮌ[n.ﻛ--];
                        n.ﾇ = (char) (n.ﾒ + ((short) (value + delta) ^ n.ｋ));
                    }
                    builder.append(n.ﾇ);
                    n.ﾒ = n.ﾇ;
                    n.ﻐ++;
                }
            }
            result = builder.toString();
        }
        return result;
    }

    private int super$hashCode() {
        return super.hashCode();
    }
}
