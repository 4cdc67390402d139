/*
 * An abstract sink of view events. Subclasses implement sixteen callbacks, and each EventSink
 * method here forwards its arguments, unchanged, to exactly one of them. The mapping is fixed and
 * does not follow the names: a page start becomes onShow, a page finish onScroll, a value report
 * onResize, a tag report onRotate, an error onFlingView, a render onHide, a code report onZoom,
 * and a visible report onDrag. Nothing in this class calls the callbacks that take plain Object
 * views and activities.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.view.View;

import org.json.JSONObject;

/**
 * Hears what happens to a view of an activity, as a sink of page reports; each event also comes in a form with plain
 * objects.
 */
public abstract class ViewAction implements EventSink<View, Activity> {
    /**
     * This group, through onFlingWithData, accepts a view and an activity of any type, so an
     * implementation must check their types before casting.
     */
    public abstract void onTap(JSONObject json, Object view, Object activity);

    public abstract void onTapWithData(JSONObject json, Object view, Object data, Object activity);

    public abstract void onSwipe(JSONObject json, Object view, Object activity);

    public abstract void onLongPress(JSONObject json, Object view, Object activity);

    public abstract void onLongPressWithData(JSONObject json, Object view, Object data, Object activity);

    public abstract void onDoubleTap(JSONObject json, Object view, Object activity);

    public abstract void onFling(JSONObject json, Object view, Object activity);

    public abstract void onFlingWithData(JSONObject json, Object view, Object data, Object activity);

    public abstract void onFlingView(JSONObject json, View view, Activity activity);

    public abstract void onShow(JSONObject json, View view, Activity activity);

    public abstract void onRotate(JSONObject json, View view, Object data, Activity activity);

    public abstract void onResize(JSONObject json, View view, Object data, Activity activity);

    public abstract void onScroll(JSONObject json, View view, Activity activity);

    public abstract void onHide(JSONObject json, View view, Activity activity);

    public abstract void onZoom(JSONObject json, View view, Object data, Activity activity);

    public abstract void onDrag(JSONObject json, View view, Activity activity);

    @Override
    public void reportPageStart(JSONObject json, View view, Activity activity) {
        // The JSON object, view and activity are passed on as the same references, so any change
        // onShow makes to json is visible to the caller.
        onShow(json, view, activity);
    }

    @Override
    public void reportPageFinish(JSONObject json, View view, Activity activity) {
        onScroll(json, view, activity);
    }

    @Override
    public void reportWithValue(JSONObject json, View view, Object extra, Activity activity) {
        // The report's extra becomes onResize's data argument unchanged; for example, an extra of
        // 2 arrives as data 2.
        onResize(json, view, extra, activity);
    }

    @Override
    public void reportWithTag(JSONObject json, View view, Object extra, Activity activity) {
        onRotate(json, view, extra, activity);
    }

    @Override
    public void reportError(JSONObject json, View view, Activity activity) {
        // An error report is the one forward that ends in onFlingView, the only fling callback
        // typed with View and Activity.
        onFlingView(json, view, activity);
    }

    @Override
    public void reportRender(JSONObject json, View view, Activity activity) {
        onHide(json, view, activity);
    }

    @Override
    public void reportWithCode(JSONObject json, View view, Object extra, Activity activity) {
        // The code report's extra becomes onZoom's data argument unchanged.
        onZoom(json, view, extra, activity);
    }

    @Override
    public void reportVisible(JSONObject json, View view, Activity activity) {
        onDrag(json, view, activity);
    }
}
