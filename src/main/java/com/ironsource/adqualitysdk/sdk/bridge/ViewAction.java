package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.view.View;

import org.json.JSONObject;

/**
 * Hears what happens to a view of an activity; each event also comes in a form with plain objects.
 */
public abstract class ViewAction {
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
}
