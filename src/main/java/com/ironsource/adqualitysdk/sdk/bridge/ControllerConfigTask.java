/*
 * Applies the current config from AdConfigHolder to the controller, starts loading every ad unit
 * in the map, and registers a callback for later config completions. LoadAllDoneTask refreshes
 * controller state after that load. The callback re-applies the newer config, sends a diagnostics
 * report and notifies the controller's listeners. The anonymous callback reaches the controller
 * through this task's package-visible field.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.text.TextUtils;

import java.util.Map;

final class ControllerConfigTask extends Task {
    final AdController controller;
    private Context context;
    private Map map;

    ControllerConfigTask(AdController controller, Context context, Map map) {
        this.controller = controller;
        this.context = context;
        this.map = map;
    }

    @Override
    public final void run() {
        // Config is set before loadAll, so the load runs against it.
        this.controller.setConfig(AdConfigHolder.getInstance().getConfig());
        this.controller.loadAll(this.context, this.map, new LoadAllDoneTask(this));
        // The callback does not call loadAll again. It only updates config, reports and notifies
        // listeners.
        AdConfigHolder.getInstance().addCallback(new Callback() {
            private static int cursorA = 1, cursorB = 0;
            private static long keyLong = -4552750541862551196L;
            private ControllerConfigTask owner;

            {
                this.owner = ControllerConfigTask.this;
            }

            @Override
            public final void onComplete() {
                int i = cursorB + 21;
                cursorA = i % 128;
                int i1 = i % 2;
                owner.controller.setConfig(AdConfigHolder.getInstance().getConfig());
                Diagnostics.report(decodeText("",
                        TextUtils.indexOf("", '0', 0) + 1).intern(),
                        decodeText("",
                        TextUtils.indexOf("", "")).intern());
                owner.controller.notifyListeners();
                int i2 = cursorB + 69;
                cursorA = i2 % 128;
                int i3 = i2 % 2;
            }

            private static String decodeText(String input, int n) {
                char[] gText = input != null ? input.toCharArray() : null;
                String decodedText;
                synchronized (DecodeStateG.lock) {
                    // prepare builds the working array from keyLong, the input and n. Its first
                    // four chars act as a seed and are dropped from the returned string.
                    char[] gResult = DecodeStateG.prepare(keyLong, gText, n);

                    DecodeStateG.position = 4;

                    while (DecodeStateG.position < gResult.length) {
                        DecodeStateG.offset = DecodeStateG.position - 4;

                        // Each later char is XORed with the seed char at position % 4 and with
                        // offset times keyLong, narrowed to char. For position 6, the seed is
                        // index 2 and the offset is 2.
                        gResult[DecodeStateG.position] ^= (gResult[DecodeStateG.position % 4] ^ (DecodeStateG.offset * keyLong));

                        DecodeStateG.position++;
                    }


                    decodedText = new String(gResult, 4, gResult.length - 4);
                }
                return decodedText;
            }
        });
    }
}
