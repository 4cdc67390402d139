/*
 * Reads a stored age value through the loader's store and passes it to a main-thread delivery. run
 * builds the lookup key by decoding a stored string and adding the loader's prefix, then wraps
 * this task and the age in a StoredCountDelivery.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;

final class StoredCountTask extends Task {

    private static int oddCounter = 1;

    private static long xorKey = 5823997524483215100L;

    private static int evenCounter;

    private static char[] encoded = {'\u51cf'};
    private ConfigLoader loader;
    final ConfigLoader.CountCallback callback;

    StoredCountTask(ConfigLoader configLoader, ConfigLoader.CountCallback countCallback) {
        super();
        this.loader = configLoader;
        this.callback = countCallback;
    }

    @Override
    public final void run() {
        int age = ConfigLoader.storeOf(this.loader)
                .age(ConfigLoader.prefixedOf(this.loader,
                decode((char) (-16756251 - Color.rgb(0, 0, 0)), TextUtils.indexOf("", '0', 0) + 1,
                -TextUtils.indexOf("", '0', 0, 0)).intern()));
        ThreadDispatcher.runOnMainThread(new StoredCountDelivery(this, age));
        int i = evenCounter + 33;
        oddCounter = i % 128;
    }

    // Decodes a string by XOR-ing the stored characters with an index-based key.
    private static String decode(char c, int offset, int length) {
        String str;
        // Each output char is encoded[index + offset] XOR (index * xorKey) XOR c, computed as a
        // long and cut to 16 bits, so offset + length must fit inside encoded.
        synchronized (CharDecoder.lock) {
            char[] cArr = new char[length];
            CharDecoder.index = 0;
            while (CharDecoder.index < length) {
                cArr[CharDecoder.index] = (char) (encoded[CharDecoder.index + offset] ^ CharDecoder.index * xorKey ^ c);
                CharDecoder.index++;
            }
            str = new String(cArr);
        }
        return str;
    }
}
