/*
 * Sends one start-up event through the core's tracker. It reaches the owning object three parent
 * links above its subscriber and picks a tag. It builds the payload from the tag, the ad sink, the
 * active flag and the settings. It flushes the tracker right away when the owner's notify flag is
 * set.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

final class StartupEventSender
        extends Task {
   private static int branchState = 1;
   private static int branchSeed;
   /**
    * decode clones this array on every call, so the shared array keeps its order.
    */
   private static int[] cipherKeys = {};
   private StartupTopicSubscriber outer;
   /**
    * Passed unchanged into the event payload.
    */
   private boolean active;

   /**
    * Only stores its arguments; all lookups happen in run().
    */
   StartupEventSender(StartupTopicSubscriber outer, boolean active) {
      super();
      this.outer = outer;
      this.active = active;
   }

   @Override
   public final void run() {
      int step = branchSeed + 75;
      branchState = step % 128;
      int parity = step % 2;
      AdActivityTracker tracker = SdkCore.trackerOf(this.outer.parent.parent.parent.sdkCore);
      // getTouchSlop() is below 256, so the shift gives 0 and 7 chars are decoded as the event
      // name.
      String eventName = decode(new int[]{}, 7 - (ViewConfiguration.getTouchSlop() >> 8)).intern();
      String tag;
      // With useTag set, the owner's tag is used, or a decoded default when the tag is null;
      // otherwise the tag is null.
      if(this.outer.parent.parent.parent.useTag) {
         int branch = branchSeed + 39;
         branchState = branch % 128;
         if((branch % 2 == 0 ? 0 : 1) != 1) {
            String currentTag = this.outer.parent.parent.parent.tag;
            int marker;
            try {
               int trap = 85 / 0;
               marker = currentTag != null ? 36 : 91;
            } catch (Throwable e) {
               throw e;
            }
            if(marker == 91) {
               tag = decode(new int[]{}, ExpandableListView.getPackedPositionType(0L) + 4).intern();
            } else {
               tag = this.outer.parent.parent.parent.tag;
            }
         } else if(this.outer.parent.parent.parent.tag == null) {
            // getPackedPositionType(0L) is 0, so the decoded default tag is 4 chars long.
            tag = decode(new int[]{}, ExpandableListView.getPackedPositionType(0L) + 4).intern();
         } else {
            tag = this.outer.parent.parent.parent.tag;
         }
      } else {
         tag = null;
      }

      AdSink adSink = SdkCore.adSinkOf(this.outer.parent.parent.parent.sdkCore);
      new SessionData(SdkCore.entryListenerOf(this.outer.parent.parent.parent.sdkCore));
      SdkCore.entryListenerOf(this.outer.parent.parent.parent.sdkCore);
      // The tracker and the ad sink are read from the core when this task runs, not when it is
      // built.
      tracker.sendEvent(eventName, EventPayloads.build(tag, adSink, this.active, SdkCore.settingsOf(this.outer.parent.parent.parent.sdkCore)));
      // With notify set, the tracker is flushed right after the event is sent.
      if(this.outer.parent.parent.parent.notify) {
         SdkCore.trackerOf(this.outer.parent.parent.parent.sdkCore).flush();
      }
      int end = branchState + 91;
      branchSeed = end % 128;
      if(end % 2 == 0) {
         return;
      }
      try {
         ((StartupEventSender) null).superHashCode();
         throw null;
      } catch (Throwable e) {
         throw e;
      }
   }

   // Decodes an obfuscated string constant.
   private static String decode(int[] data, int length) {
      String result;
      // Uses the same block decoding as StartTask.decode under the shared FeistelState lock, so
      // the two never interleave position updates.
      synchronized (FeistelState.LOCK) {
         char[] block = new char[4];
         // Each int gives two chars; data must have an even length because each pass reads two
         // ints.
         char[] out = new char[data.length << 1];
         int[] keys = (int[]) cipherKeys.clone();
         FeistelState.position = 0;
         while (FeistelState.position < data.length) {
            block[0] = (char) (data[FeistelState.position] >> 16);
            block[1] = (char) data[FeistelState.position];
            block[2] = (char) (data[FeistelState.position + 1] >> 16);
            block[3] = (char) data[FeistelState.position + 1];
            FeistelState.left = (block[0] << 16) + block[1];
            FeistelState.right = (block[2] << 16) + block[3];
            FeistelState.reverseKeys(keys);
            for (int round = 0; round < 16; round++) {
               FeistelState.right = FeistelState.round(FeistelState.left ^= keys[round]) ^ FeistelState.right;
               int swap = FeistelState.left;
               FeistelState.left = FeistelState.right;
               FeistelState.right = swap;
            }
            int swap = FeistelState.left;
            FeistelState.left = FeistelState.right;
            FeistelState.right = swap;
            FeistelState.right = swap ^ keys[16];
            FeistelState.left ^= keys[17];
            int leftCopy = FeistelState.left;
            int rightCopy = FeistelState.right;
            block[0] = (char) (FeistelState.left >>> 16);
            block[1] = (char) FeistelState.left;
            block[2] = (char) (FeistelState.right >>> 16);
            block[3] = (char) FeistelState.right;
            FeistelState.reverseKeys(keys);
            out[FeistelState.position << 1] = block[0];
            out[(FeistelState.position << 1) + 1] = block[1];
            out[(FeistelState.position << 1) + 2] = block[2];
            out[(FeistelState.position << 1) + 3] = block[3];
            FeistelState.position += 2;
         }
         // Keeps only the first length chars of the decoded blocks.
         result = new String(out, 0, length);
      }
      return result;
   }

   private int superHashCode() {
      return super.hashCode();
   }
}
