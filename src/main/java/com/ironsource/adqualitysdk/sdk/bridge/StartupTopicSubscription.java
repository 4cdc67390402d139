/*
 * Subscribes a StartupTopicSubscriber, built around this task, to a decoded topic on the core's
 * context service. It reaches the core through the scheduler that created the task. The topic name
 * comes from a reversed lookup in a char table.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.KeyEvent;

final class StartupTopicSubscription
        extends Task {
   private static int branchState;
   private static int branchSeed = 1;
   private static boolean useBytes = true;
   /**
    * Subtracted from every table value in decode.
    */
   private static int base = 262;
   private static boolean useChars = true;
   private static char[] charTable = {};
   /**
    * The owning scheduler, whose parent holds the sdkCore.
    */
   final StartupEventScheduler parent;

   StartupTopicSubscription(StartupEventScheduler parent) {
      super();
      this.parent = parent;
   }

   @Override
   public final void run() {
      // normalizeMetaState(0) returns 0, so the table offset is 127.
      SdkCore.contextServiceOf(this.parent.parent.sdkCore).subscribe(decode(null, null, KeyEvent.normalizeMetaState(0) + 127, "").intern(), new StartupTopicSubscriber(this));
      int step = branchSeed + 19;
      branchState = step % 128;
      if((step % 2 == 0 ? 1 : 0) != 0) {
         return;
      }
      try {
         ((StartupTopicSubscription) null).superHashCode();
         throw null;
      } catch (Throwable e1) {
         throw e1;
      }
   }

   // Decodes an obfuscated string constant through a reversed table lookup.
   private static String decode(int[] codes, String text, int offset, String encoded) {
      try {
         byte[] bytes = (byte[]) (encoded != null ? encoded.getBytes("ISO-8859-1") : encoded);
         char[] chars = (char[]) (text != null ? text.toCharArray() : text);
         String result;
         synchronized (TableState.LOCK) {
            char[] table = charTable;
            int base = StartupTopicSubscription.base;
            // useBytes, initially true, selects the ISO-8859-1 bytes of encoded; otherwise
            // useChars selects the chars of text; otherwise codes is used. Each mode reads its
            // input back to front.
            if (useBytes) {
               char[] out = new char[TableState.length = bytes.length];
               TableState.index = 0;
               while (TableState.index < TableState.length) {
                  // Bytes are offset upward, while chars and codes are offset downward, before
                  // indexing the table. For input of length n, out[0] comes from input[n - 1].
                  out[TableState.index] = (char) (table[bytes[TableState.length - 1 - TableState.index] + offset] - base);
                  TableState.index++;
               }
               return new String(out);
            }
            if (useChars) {
               char[] out = new char[TableState.length = chars.length];
               TableState.index = 0;
               while (TableState.index < TableState.length) {
                  out[TableState.index] = (char) (table[chars[TableState.length - 1 - TableState.index] - offset] - base);
                  TableState.index++;
               }
               return new String(out);
            }
            char[] out = new char[TableState.length = codes.length];
            TableState.index = 0;
            while (TableState.index < TableState.length) {
               out[TableState.index] = (char) (table[codes[TableState.length - 1 - TableState.index] - offset] - base);
               TableState.index++;
            }
            result = new String(out);
         }
         return result;
      } catch (Throwable thrown) {
         // rethrow lets a checked exception, such as UnsupportedEncodingException from getBytes,
         // propagate unwrapped without a throws clause.
         throw rethrow(thrown);
      }
   }

   /**
    * The unchecked cast to T makes the compiler treat the checked throwable as undeclared. The
    * return type only lets callers write throw.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   private int superHashCode() {
      return super.hashCode();
   }
}
