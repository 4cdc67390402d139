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
    WebViewMonitor.access$15800(this.monitor).clear();
    WebViewMonitor.access$16300(this.activity, this.view, WebViewMonitor.access$15900(this.monitor), WebViewMonitor.TrackingConfig.access$16900(WebViewMonitor.access$15700(this.monitor)), WebViewMonitor.TrackingConfig.access$17100(WebViewMonitor.access$15700(this.monitor)), WebViewMonitor.TrackingConfig.access$16800(WebViewMonitor.access$15700(this.monitor)), WebViewMonitor.access$15800(this.monitor));
    if (ViewTreeScanner.shouldInclude(this.view, WebViewMonitor.access$15900(this.monitor), null, WebViewMonitor.TrackingConfig.access$17100(WebViewMonitor.access$15700(this.monitor)), WebViewMonitor.TrackingConfig.access$16800(WebViewMonitor.access$15700(this.monitor)))) {
      WebViewMonitor.access$15800(this.monitor).add(this.view);
    }
    final ArrayList views = new ArrayList(WebViewMonitor.access$15800(this.monitor));
    if (WebViewMonitor.TrackingConfig.access$16400(WebViewMonitor.access$15700(this.monitor)))
    {
      ThreadDispatcher.runOnMainThread(new Task()
      {
        @Override
        public final void run()
        {
          WebViewMonitor.access$16000(WebViewScanTask.this.monitor, views);
        }
      });
      return;
    }
    WebViewMonitor.access$16000(this.monitor, views);
  }
}
