/*
 * Forwards each layout change of a watched view to a WebViewMonitor through reportView. Any
 * Throwable from that path goes to ErrorReporter with two strings produced by decryptString.
 * decryptString holds DecodeStateG.lock because its loop state lives in the shared static fields
 * pos and offset.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

final class MonitorLayoutListener
  implements View.OnLayoutChangeListener
{
  private static long decodeKey = 2870287396655799270L;
  private static int flowCounter;
  private static int flowState = 1;
  private WebViewMonitor monitor;
  
  MonitorLayoutListener(WebViewMonitor paramWebViewMonitor)
  {
    this.monitor = paramWebViewMonitor;
  }
  
  @Override
  public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom)
  {
    // flowCounter is never written in this class and stays 0, so j is 19, flowState becomes 19 and
    // evenStep is false, sending control to the plain reportView call.
    int j = flowCounter + 19;
    flowState = j % 128;
    boolean evenStep = j % 2 == 0;
    try
    {
      if (evenStep)
      {
        this.monitor.reportView(view);
        super.hashCode();
        throw null;
      }
      this.monitor.reportView(view);
      return;
    }
    catch (Throwable error)
    {
      // Any Throwable from reportView is reported here rather than rethrown, so the layout pass
      // that invoked this listener is not interrupted.
      int seed = MotionEvent.axisFromString("") + 1;
      String first = decryptString("", seed).intern();
      seed = ViewConfiguration.getMaximumFlingVelocity() >> 16;
      ErrorReporter.report(first, decryptString("", seed).intern(), error, false);
      return;
    }
  }
  
  // XOR-decodes an obfuscated string; the first four chars are a header and are skipped.
  private static String decryptString(String text, int seed)
  {
    char[] chars = text != null ? text.toCharArray() : null;
    String result;
    // The lock covers decodeSync and the loop, since pos and offset are static fields that
    // concurrent callers would otherwise overwrite.
    synchronized (DecodeStateG.lock)
    {
      char[] decoded = DecodeStateG.decodeSync(decodeKey, chars, seed);
      DecodeStateG.pos = 4;
      while (DecodeStateG.pos < decoded.length)
      {
        DecodeStateG.offset = DecodeStateG.pos - 4;
        // Each char from index 4 on is XORed with one of the first four chars, chosen by pos % 4,
        // and with offset times decodeKey, where offset is 0 at index 4.
        decoded[DecodeStateG.pos] = (char) (int) (decoded[DecodeStateG.pos] ^ decoded[DecodeStateG.pos % 4] ^ DecodeStateG.offset * decodeKey);
        DecodeStateG.pos++;
      }
      // A decoded array of exactly four chars yields an empty string.
      result = new String(decoded, 4, decoded.length - 4);
    }
    return result;
  }
}
