/*
 * Starts loading one campaign through the controller's loader registry and adapter, then
 * dispatches follow-up work based on whether the campaign is instant and whether it is direct. A
 * run stops early when the controller is disposed, the campaign is null, the adapter is already
 * loading, or there is no registry. Direct campaigns log a message and start the base adapter.
 * While the SDK core is not initialized, a direct campaign is also tracked and, if not capped, its
 * adapter is marked as loading. Other campaigns finish with CampaignCountTask on the main thread.
 * decodeValue builds the log strings from packed parameters.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

import java.nio.charset.Charset;

final class CampaignLoadTask extends Task {
    private static int stateA = 0;
    private static int stateB = 1;
    final AdController controller;
    final Campaign campaign;
    private AdapterBase adapter;
    private String unitId;
    private boolean forceLoad;
    private Task task;
    private String tag;
    private BaseAdapter baseAdapter;
    private Context context;

    CampaignLoadTask(AdController controller, Campaign campaign, AdapterBase adapter, String unitId, boolean forceLoad, Task task, String tag, BaseAdapter baseAdapter, Context context) {
        this.controller = controller;
        this.campaign = campaign;
        this.adapter = adapter;
        this.unitId = unitId;
        this.forceLoad = forceLoad;
        this.task = task;
        this.tag = tag;
        this.baseAdapter = baseAdapter;
        this.context = context;
    }

    @Override
    public final void run() {
        int i = stateA + 81;
        stateB = i % 128;
        // The parity of the static counter picks a branch, but both branches return when the
        // disposed flag is set or the campaign is null. Execution continues only with a live
        // controller and a non-null campaign.
        if (i % 2 != 0) {
            if (!this.controller.getDisposedFlag().get()) {
                if (!(this.campaign != null)) {
                    return;
                }
            } else {
                return;
            }
        } else if (this.controller.getDisposedFlag().get()) {
            return;
        } else {
            if ((this.campaign != null ? (char) 7 : '+') != 7) {
                return;
            }
        }
        // An adapter already in the loading keys is skipped, so repeated runs for it do not start
        // a second load.
        if (this.controller.getLoadingKeys().contains(this.adapter)) {
            return;
        }
        LoaderRegistry registry = this.controller.getRegistry();
        if (registry == null) {
            return;
        }
        String str = this.unitId;
        Campaign campaign = this.campaign;
        boolean z = this.forceLoad;
        // Attaching the entry to the registry goes to the main thread and is queued before any
        // follow-up task below.
        ThreadDispatcher.runOnMainThread(new AttachEntryTask(registry, str, campaign, z));
        // For non-instant campaigns the follow-up task goes off the main thread right after the
        // attach. Instant campaigns dispatch it only in the direct branch, after the adapter has
        // started.
        if (!this.campaign.isInstant()) {
            Task task = this.task;
            if (!(task == null)) {
                int i2 = stateB + 55;
                stateA = i2 % 128;
                int i3 = i2 % 2;
                ThreadDispatcher.runOffMainThread(task);
                int i4 = stateB + 5;
                stateA = i4 % 128;
                int i5 = i4 % 2;
            }
        }
        // Direct campaigns are handled entirely in this branch and never reach CampaignCountTask.
        if (AdController.isDirect(this.campaign)) {
            String s2 = decodeValue("", new int[]{}, false).intern();
            StringBuilder builder = new StringBuilder()
                    .append(decodeValue("", new int[]{}, true).intern()).append(this.tag)
                    .append(decodeValue("", new int[]{}, true).intern());
            boolean z1 = this.forceLoad;
            int[] is1 = new int[4];
            String s3;
            // The force flag selects which of two packed strings ends the log message.
            if (z1) {
                is1[0] = 47;
                is1[1] = 8;
                is1[2] = 155;
                is1[3] = 0;
                s3 = decodeValue("", is1, false).intern();
                int i3 = stateB + 55;
                stateA = i3 % 128;
                int i4 = i3 % 2;
            } else {
                is1[0] = 55;
                is1[1] = 9;
                is1[2] = 79;
                is1[3] = 0;
                s3 = decodeValue("", is1, false).intern();
            }
            SdkLog.logInfo(s2, builder.append(s3).toString());
            // The adapter starts after logging and before the instant follow-up task is
            // dispatched.
            this.baseAdapter.start();
            if (this.campaign.isInstant()) {
                Task task2 = this.task;
                if ((task2 != null ? 'W' : 8) == 'W') {
                    int i5 = stateB + 17;
                    stateA = i5 % 128;
                    // Both parity branches dispatch the same task.
                    if (i5 % 2 != 0) {
                        ThreadDispatcher.runOffMainThread(task2);
                    } else {
                        ThreadDispatcher.runOffMainThread(task2);
                    }
                }
            }
            // Tracking and the capped check happen only while SdkCore reports it is not
            // initialized. Once it is initialized, the direct branch ends here.
            if (!SdkCore.getInstance().isInitialized()) {
                this.controller.trackCampaign(this.campaign, this.tag);
                // An uncapped campaign adds its adapter to the loading keys, so the check near the
                // top of run skips that adapter next time.
                if (!this.controller.isCapped(this.campaign.getId())) {
                    this.controller.getLoadingKeys().add(this.adapter);
                    return;
                }
                return;
            }
            return;
        }
        // Non-direct campaigns end with CampaignCountTask on the main thread. It gets this task
        // and can read its package-visible controller and campaign.
        ThreadDispatcher.runOnMainThread(new CampaignCountTask(this));
    }

    private static char[] emptyChars = {};

    /**
     * Rebuilds a string from a slice of the static char table. ints holds start, length,
     * subtrahend and rotation; text supplies per-position bits; z reverses the result. The steps
     * run in a fixed order: bit step, rotation, reversal, subtraction.
     */
    private static String decodeValue(String text, int[] ints, boolean z) {
        byte[] gBytes = text != null ? text.getBytes(Charset.forName("")) : null;
        int gStart = ints[0];
        int gLength = ints[1];
        int gXOR = ints[2];
        int gRotate = ints[3];
        String decodedValue;
        // DecodeLock.index is a shared static cursor, so every step runs under DecodeLock.lock.
        // Without the lock, concurrent calls would overwrite each other's position.
        synchronized (DecodeLock.lock) {

            char[] working = new char[gLength];
            System.arraycopy(emptyChars, gStart, working, 0, gLength);

            if (gBytes != null) {
                char[] out = new char[gLength];
                DecodeLock.index = 0;
                char prev = 0;
                while (DecodeLock.index < gLength) {
                    // Each output char is twice the input char, plus one when the matching byte is
                    // 1, minus the previous output char. For input 3, bit 1 and previous 2, this
                    // gives 6 + 1 - 2 = 5.
                    if (gBytes[DecodeLock.index] == 1) {
                        out[DecodeLock.index] = (char) (((working[DecodeLock.index] << 1) + 1) - prev);
                    } else {
                        out[DecodeLock.index] = (char) ((working[DecodeLock.index] << 1) - prev);
                    }
                    prev = out[DecodeLock.index];
                    DecodeLock.index++;
                }
                working = out;
            }

            if (gRotate > 0) {
                char[] rotated = new char[gLength];
                System.arraycopy(working, 0, rotated, 0, gLength);
                // Rotates left by gRotate. With length 5 and rotation 2, abcde becomes cdeab, with
                // the first two chars moving to the end.
                System.arraycopy(rotated, 0, working, gLength - gRotate, gRotate);
                System.arraycopy(rotated, gRotate, working, 0, gLength - gRotate);
            }

            if (z) {
                char[] reversed = new char[gLength];
                DecodeLock.index = 0;
                while (DecodeLock.index < gLength) {
                    reversed[DecodeLock.index] = working[(gLength - DecodeLock.index) - 1];
                    DecodeLock.index++;
                }
                working = reversed;
            }

            if (gXOR > 0) {
                DecodeLock.index = 0;
                while (DecodeLock.index < gLength) {
                    // gXOR is subtracted from each char. A value of 3 turns d into a.
                    working[DecodeLock.index] = (char) (working[DecodeLock.index] - gXOR);
                    DecodeLock.index++;
                }
            }

            decodedValue = new String(working);
        }
        return decodedValue;
    }
}
