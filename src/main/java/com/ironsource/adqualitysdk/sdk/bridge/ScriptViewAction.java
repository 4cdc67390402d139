/*
 * Turns view gesture callbacks into script events. Each ViewAction callback casts its Object
 * arguments and delegates to a typed handler: onTap to onShow, onSwipe to onScroll, onLongPress to
 * onFlingView, onDoubleTap to onHide and onFling to onDrag. The WithData variants go to onResize,
 * onRotate and onZoom. Every typed handler picks an event suffix with unscramble and calls
 * sendEvent, which prepends a shared prefix and sends the JSON, view, extra object and activity to
 * ScriptContext.dispatchEvent with the sync flag given at construction. The static callIndex and
 * callCounter are shared by all these methods and decide the branches.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.Arrays;

import org.json.JSONObject;

final class ScriptViewAction extends ViewAction {
    /**
     * Used as the first flag of dispatchEvent for every event this instance sends.
     */
    private boolean sync;
    private ScriptContext script;
    ScriptViewAction(ScriptContext script, boolean sync) {
        super();
        this.script = script;
        this.sync = sync;
    }

    @Override
    public final void onTap(JSONObject jSONObject, Object obj, Object obj2) {
        int i = callIndex + 89;
        callCounter = i % 128;
        Object obj3 = null;
        if (i % 2 == 0) {
            obj3 = 88;
        }
        // The casts throw ClassCastException if obj is not a View or obj2 is not an Activity, and
        // then no event is sent.
        onShow(jSONObject, (View) obj, (Activity) obj2);
        if (obj3 != null) {
            int i2 = 2 / 0;
        }
    }

    @Override
    public final void onTapWithData(JSONObject jSONObject, Object obj, Object obj2, Object obj3) {
        int i = callIndex + 121;
        callCounter = i % 128;
        i %= 2;
        // The extra data object is passed on uncast, so a value of any type reaches the script in
        // the third list slot.
        onResize(jSONObject, (View) obj, obj2, (Activity) obj3);
        int i3 = callIndex + 31;
        callCounter = i3 % 128;
        if (i3 % 2 == 0) {
            int i2 = 16 / 0;
        }
    }

    @Override
    public final void onSwipe(JSONObject jSONObject, Object obj, Object obj2) {
        Object obj3;
        int i = callCounter + 67;
        callIndex = i % 128;
        if (i % 2 != 0) {
            obj3 = 81;
        } else {
            obj3 = null;
        }
        onScroll(jSONObject, (View) obj, (Activity) obj2);
        if (obj3 == null) {
            callIndex = (callCounter + 13) % 128;
            return;
        }
        throw null;
    }

    @Override
    public final void onLongPress(JSONObject jSONObject, Object obj, Object obj2) {
        int i = callCounter + 7;
        callIndex = i % 128;
        Object obj3 = null;
        if (i % 2 != 0) {
            obj3 = 89;
        }
        // onFlingView sends a null extra object, so the script always receives a four-element list
        // whatever the gesture.
        onFlingView(jSONObject, (View) obj, (Activity) obj2);
        if (obj3 != null) {
            int i2 = 43 / 0;
        }
    }

    @Override
    public final void onLongPressWithData(JSONObject jSONObject, Object obj, Object obj2, Object obj3) {
        int i = callIndex + 83;
        callCounter = i % 128;
        i %= 2;
        onRotate(jSONObject, (View) obj, obj2, (Activity) obj3);
        callIndex = (callCounter + 95) % 128;
    }

    @Override
    public final void onDoubleTap(JSONObject jSONObject, Object obj, Object obj2) {
        int i = callCounter + 45;
        callIndex = i % 128;
        Object obj3 = null;
        if (i % 2 != 0) {
            obj3 = 94;
        }
        onHide(jSONObject, (View) obj, (Activity) obj2);
        if (obj3 != null) {
            int i2 = 42 / 0;
        }
    }

    @Override
    public final void onFling(JSONObject jSONObject, Object obj, Object obj2) {
        int i = callCounter + 21;
        callIndex = i % 128;
        i %= 2;
        onDrag(jSONObject, (View) obj, (Activity) obj2);
        callCounter = (callIndex + 65) % 128;
    }

    @Override
    public final void onFlingWithData(JSONObject jSONObject, Object obj, Object obj2, Object obj3) {
        int i = callIndex + 31;
        callCounter = i % 128;
        i = i % 2 == 0 ? 40 : 2;
        onZoom(jSONObject, (View) obj, obj2, (Activity) obj3);
        if (i != 2) {
            throw null;
        }
    }

    @Override
    public final void onFlingView(JSONObject jSONObject, View view, Activity activity) {
        int i = callCounter + 67;
        callIndex = i % 128;
        int i2 = i % 2 != 0 ? 0 : 1;
        // The unscramble key, and therefore the event suffix, depends on the parity of the shared
        // counter at the moment of the call.
        sendEvent(unscramble("", i2 != 1 ? 32158 >> TextUtils.getOffsetBefore("", 1) : 26003 - TextUtils.getOffsetBefore("", 0)).intern(), jSONObject, view, null, activity);
    }

    @Override
    public final void onShow(JSONObject jSONObject, View view, Activity activity) {
        int i = callIndex + 43;
        callCounter = i % 128;
        int i2 = i % 2 == 0 ? 42 : 2;
        sendEvent((i2 != 2 ? unscramble("", ViewConfiguration.getKeyRepeatTimeout() % 14 * 54269) : unscramble("", 54269 - (ViewConfiguration.getKeyRepeatTimeout() >> 16))).intern(), jSONObject, view, null, activity);
        int i3 = callCounter + 47;
        callIndex = i3 % 128;
        if (i3 % 2 == 0) {
            return;
        }
        throw null;
    }

    @Override
    public final void onRotate(JSONObject jSONObject, View view, Object obj, Activity activity) {
        int i = callCounter + 85;
        callIndex = i % 128;
        i %= 2;
        // onRotate, onResize and onZoom are the only handlers that forward a non-null extra
        // object.
        sendEvent(unscramble("", (ViewConfiguration.getJumpTapTimeout() >> 16) + 16553).intern(), jSONObject, view, obj, activity);
        callIndex = (callCounter + 125) % 128;
    }

    @Override
    public final void onResize(JSONObject jSONObject, View view, Object obj, Activity activity) {
        int i = callCounter + 77;
        callIndex = i % 128;
        i %= 2;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // The nested comparison reduces the scroll friction to its sign, -1, 0 or 1, and that sign
        // is added to the key.
        sendEvent(unscramble("", (scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1)) + 22342).intern(), jSONObject, view, obj, activity);
        callIndex = (callCounter + 123) % 128;
    }

    @Override
    public final void onScroll(JSONObject jSONObject, View view, Activity activity) {
        int i = callCounter + 53;
        callIndex = i % 128;
        i %= 2;
        sendEvent(unscramble("", Gravity.getAbsoluteGravity(0, 0) + 10391).intern(), jSONObject, view, null, activity);
        int i2 = (callCounter + 113) % 128;
        callIndex = i2;
        if ((i2 % 2 != 0 ? '&' : 17) != '&') {
            return;
        }
        throw null;
    }

    @Override
    public final void onHide(JSONObject jSONObject, View view, Activity activity) {
        int i = callCounter + 101;
        callIndex = i % 128;
        int i2 = i % 2 != 0 ? 63 : 2;
        sendEvent(unscramble("", i2 != 63 ? 50440 - ExpandableListView.getPackedPositionChild(0L) : 50440 / ExpandableListView.getPackedPositionChild(1L)).intern(), jSONObject, view, null, activity);
    }

    @Override
    public final void onZoom(JSONObject jSONObject, View view, Object obj, Activity activity) {
        int i = callIndex + 89;
        callCounter = i % 128;
        i %= 2;
        sendEvent(unscramble("", Drawable.resolveOpacity(0, 0) + 57251).intern(), jSONObject, view, obj, activity);
        int i2 = (callCounter + 95) % 128;
        callIndex = i2;
        if ((i2 % 2 != 0 ? 49 : 6) == 6) {
            return;
        }
        throw null;
    }

    @Override
    public final void onDrag(JSONObject jSONObject, View view, Activity activity) {
        int i = callCounter + 5;
        callIndex = i % 128;
        i %= 2;
        sendEvent(unscramble("", 16603 - TextUtils.getOffsetBefore("", 0)).intern(), jSONObject, view, null, activity);
        callIndex = (callCounter + 37) % 128;
    }

    /**
     * Builds the full event name as the common prefix plus the handler's suffix, so all view
     * events share one naming scheme.
     */
    private void sendEvent(String str, JSONObject jSONObject, View view, Object obj, Activity activity) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(unscramble("", android.os.Process.getGidForName("") + 19208).intern());
        stringBuilder.append(str);
        // Arrays.asList gives a fixed-size list that keeps null elements, so the argument order
        // JSON, view, extra, activity never shifts. The dispatch runs on the calling thread with
        // the main-thread flag false, and unlike ScriptActivityListener no deferred copy is
        // queued.
        ScriptContext.dispatchEvent(this.script, stringBuilder.toString(), this.sync, false, Arrays.asList(new Object[]{jSONObject, view, obj, activity}));
        callIndex = (callCounter + 47) % 128;
    }

    private static long xorKey;
    private static int callCounter;
    private static int callIndex;

    static {
        // Mixed into every output character by unscramble, together with the position-times-key
        // term.
        xorKey = -8128729215004909133L;
        callCounter = 1;
        callIndex = 0;
    }

    // Decodes an obfuscated string constant with a position-dependent XOR.
    private static String unscramble(String str, int i) {
        // Each output char is the input char XOR (position × key) XOR xorKey, cut to 16 bits, so
        // the same input yields different text for different keys. The lock keeps the shared
        // CipherStateB index and key consistent across threads.
        String str2;
        char[] charArray = (char[]) (str != null ? str.toCharArray() : str);
        synchronized (CipherStateB.lock) {
            CipherStateB.key = i;
            char[] cArr = new char[charArray.length];
            CipherStateB.index = 0;
            while (CipherStateB.index < charArray.length) {
                // The product index × key is computed in int and may overflow before it widens to
                // long, and only the low 16 bits of the result survive the char cast.
                cArr[CipherStateB.index] = (char) (charArray[CipherStateB.index] ^ (((long) (CipherStateB.index * CipherStateB.key)) ^ xorKey));
                CipherStateB.index++;
            }
            str2 = new String(cArr);
        }
        return str2;
    }
}
