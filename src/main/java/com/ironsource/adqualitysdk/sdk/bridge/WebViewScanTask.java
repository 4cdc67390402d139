/*
 * Rebuilds the monitor's list of tracked views. It clears trackedViews, lets
 * WebViewMonitor.collectViews refill it from the activity and root view using the monitor's
 * config, then adds the root itself if ViewTreeScanner.shouldInclude accepts it. A copy of the
 * list goes to trackViews, posted to the main thread through ThreadDispatcher when
 * config.trackOnMainThread is set, otherwise called on the current thread.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;

final class WebViewScanTask
  extends Task
{
  final WebViewMonitor monitor;
  private Activity activity;
  private View view;
  
  WebViewScanTask(WebViewMonitor paramMonitor, Activity paramActivity, View paramView)
  {
    this.monitor = paramMonitor;
    this.activity = paramActivity;
    this.view = paramView;
  }
  
  @Override
  public final void run()
  {
    // Clearing first keeps views from an earlier scan out of this result.
    this.monitor.trackedViews.clear();
    WebViewMonitor.collectViews(this.activity, this.view, this.monitor.targetClass, this.monitor.config.includeHidden, this.monitor.config.viewTypes, this.monitor.config.allowedPackages, this.monitor.trackedViews);
    if (ViewTreeScanner.shouldInclude(this.view, this.monitor.targetClass, null, this.monitor.config.viewTypes, this.monitor.config.allowedPackages)) {
      this.monitor.trackedViews.add(this.view);
    }
    // trackViews receives this copy, so a later change to trackedViews, such as the next scan's
    // clear, cannot alter the list a posted main-thread task reads.
    final ArrayList views = new ArrayList(this.monitor.trackedViews);
    if (this.monitor.config.trackOnMainThread)
    {
      ThreadDispatcher.runOnMainThread(new Task()
      {
        @Override
        public final void run()
        {
          WebViewScanTask.this.monitor.trackViews(views);
        }
      });
      // Returning here keeps trackViews from also running on the current thread.
      return;
    }
    this.monitor.trackViews(views);
  }
}
