package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ListenerBridge
        extends BaseCommand {
    // Rolling counters; their parity selects between the normal and the failing paths.
    static int slotCursor = 0;
    private static long seed;
    private static char charKey;
    private static char[] charTable = {};
    static int slotIndex = 1;
    private static int key = -1420473262;
    private static int mask = 0x3F;
    private static boolean useLeftKey = true;
    private static boolean useRightKey = true;

    public final RegisteredCallback createCallback(ScriptContext script, List<Object> list, Scope context) {
        boolean returnsCallback = false;
        CallbackRef callbackRef = this.getArg(list, 0, CallbackRef.class);
        ArrayList<Object> extra = new ArrayList<>();
        if ((list.size() > 1 ? '\r' : 'S') == '\r') {
            slotIndex = (slotCursor + 35) % 128;
            extra.addAll(this.getArg(list, 1, List.class));
        }
        if (callbackRef != null) {
            ForwardingCallback o = new ForwardingCallback(extra, callbackRef, context, script);
            slotIndex = (slotCursor + 51) % 128;
            if ((slotIndex % 2 == 0 ? '3' : 'Q') == 'Q') {
                returnsCallback = true;
            }
            if (returnsCallback) {
                return o;
            }
            throw null;
        }
        return null;
    }

    public static Object registerCallback(List<Object> list) {
        slotCursor = (slotIndex + 125) % 128;
        RegisteredCallback callback = (slotCursor % 2 != 0 ? 'T' : '\'') == 'T' ? ListenerBridge.getArg(list, 1, RegisteredCallback.class) : ListenerBridge.getArg(list, 0, RegisteredCallback.class);
        CallbackRegistry.getInstance().register(callback);
        slotCursor = (slotIndex + 111) % 128;
        return null;
    }

    public static Object unregisterCallback(List<Object> list) {
        slotCursor = (slotIndex + 71) % 128;
        RegisteredCallback callback = ListenerBridge.getArg(list, 0, RegisteredCallback.class);
        CallbackRegistry.getInstance().unregister(callback);
        slotCursor = (slotIndex + 9) % 128;
        if ((slotCursor % 2 == 0 ? '/' : 'M') == 'M') {
            throw null;
        }
        return null;
    }

    public final Object createClickListener(final ScriptContext script, List<Object> list, final Scope context) {
        ClickListenerWrapper.ClickCallback o;
        try {
            final CallbackRef callback = this.getArg(list, 0, CallbackRef.class);
            final List extra = getArg(list, 1, List.class);
            o = new ClickListenerWrapper.ClickCallback() {

                @Override
                public final void dispatchClick(ClickListenerWrapper wrapper, View view) {
                    callback.invoke(context, script, ListenerBridge.buildArgs(extra, this, wrapper, view));
                }
            };
        } catch (Exception ex) {
            SdkLog.logError(script.getTag(), decodeString((char) TextUtils.indexOf("", "", 0), "\u0000\u0000\u0000\u0000", "", "", android.os.Process.getGidForName("") + 1).intern(), ex);
            return null;
        }
        slotIndex = (slotCursor + 9) % 128;
        return o;
    }

    public final Object bindClickListener(List<Object> list) {
        View view = this.getArg(list, 0, View.class);
        ClickListenerWrapper.ClickCallback callback = this.getArg(list, 1, ClickListenerWrapper.ClickCallback.class);
        boolean direct = ListenerBridge.isArgTrue(list, 2);
        if ((direct ? '<' : 'S') != '<') {
            ViewBinder.setClickCallback(view, new DelegatingClickCallback(callback));
        } else {
            slotCursor = (slotIndex + 5) % 128;
            boolean failing = slotCursor % 2 != 0;
            ViewBinder.setClickCallback(view, callback);
            if (failing) {
                int n = 48 / 0;
            }
            slotIndex = (slotCursor + 1) % 128;
        }
        return null;
    }

    public static View.OnClickListener createViewClickListener(List<Object> list) {
        slotIndex = (slotCursor + 19) % 128;
        View.OnClickListener onClickListener = ViewBinder.getClickListener(ListenerBridge.getArg(list, 0, View.class));
        slotCursor = (slotIndex + 11) % 128;
        return onClickListener;
    }

    public final Object createTouchListener(final ScriptContext script, List<Object> list, final Scope context) {
        TouchListenerWrapper.TouchCallback o;
        try {
            final CallbackRef callback = this.getArg(list, 0, CallbackRef.class);
            final List args = getArg(list, 1, List.class);
            o = new TouchListenerWrapper.TouchCallback() {

                @Override
                public final boolean dispatchTouch(TouchListenerWrapper wrapper, View view, MotionEvent motionEvent) {
                    return callback.invoke(context, script, ListenerBridge.buildArgs(args, this, wrapper, view, motionEvent)).isTrue();
                }
            };
        } catch (Exception ex) {
            SdkLog.logError(script.getTag(), decodeString((char) (-1 - TextUtils.indexOf("", '0', 0, 0)), "\u0000\u0000\u0000\u0000", "", "", ViewConfiguration.getScrollBarFadeDuration() >> 16).intern(), ex);
            return null;
        }
        slotIndex = (slotCursor + 29) % 128;
        return o;
    }

    public final Object bindTouchListener(List<Object> list) {
        slotIndex = (slotCursor + 115) % 128;
        if ((slotIndex % 2 != 0 ? 'B' : '6') != '6') {
            View view = this.getArg(list, 0, View.class);
            TouchListenerWrapper.TouchCallback callback = this.getArg(list, 1, TouchListenerWrapper.TouchCallback.class);
            if (ListenerBridge.isArgTrue(list, 2)) {
                ViewBinder.setTouchCallback(view, callback);
                slotIndex = (slotCursor + 1) % 128;
                slotCursor = (slotIndex + 39) % 128;
                return null;
            }
            ViewBinder.setTouchCallback(view, new DelegatingTouchCallback(callback));
            slotCursor = (slotIndex + 89) % 128;
            slotCursor = (slotIndex + 39) % 128;
            return null;
        } else {
            View view = this.getArg(list, 1, View.class);
            TouchListenerWrapper.TouchCallback callback = this.getArg(list, 0, TouchListenerWrapper.TouchCallback.class);
            if (ListenerBridge.isArgTrue(list, 4)) {
                ViewBinder.setTouchCallback(view, callback);
                slotIndex = (slotCursor + 1) % 128;
                slotCursor = (slotIndex + 39) % 128;
                return null;
            }
            ViewBinder.setTouchCallback(view, new DelegatingTouchCallback(callback));
            slotCursor = (slotIndex + 89) % 128;
            slotCursor = (slotIndex + 39) % 128;
            return null;
        }
    }

    public static View.OnTouchListener createViewTouchListener(List<Object> list) {
        slotCursor = (slotIndex + 3) % 128;
        View.OnTouchListener onTouchListener = ViewBinder.getTouchListener(ListenerBridge.getArg(list, (slotCursor % 2 != 0 ? 'L' : '-') != '-' ? 1 : 0, View.class));
        slotCursor = (slotIndex + 87) % 128;
        if ((slotCursor % 2 != 0 ? (char) '1' : 'b') != 'b') {
            throw null;
        }
        return onTouchListener;
    }

    public final Object createPlayerPreparedListener(final ScriptContext script, List<Object> list, final Scope context) {
        PreparedListenerWrapper.PreparedCallback o;
        try {
            final CallbackRef callback = this.getArg(list, 0, CallbackRef.class);
            final List extra = getArg(list, 1, List.class);
            o = new PreparedListenerWrapper.PreparedCallback() {

                @Override
                public final void dispatchPrepared(PreparedListenerWrapper wrapper, MediaPlayer mediaPlayer) {
                    callback.invoke(context, script, ListenerBridge.buildArgs(extra, this, wrapper, mediaPlayer));
                }
            };
        } catch (Exception ex) {
            String name = script.getTag();
            char keyChar = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 32294);
            float complexToFloat = TypedValue.complexToFloat(0);
            SdkLog.logError(name, decodeString(keyChar, "\u0000\u0000\u0000\u0000", "", "", complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1).intern(), ex);
            return null;
        }
        slotCursor = (slotIndex + 107) % 128;
        if (slotCursor % 2 == 0) {
            return o;
        }
        throw null;
    }

    public final Object createPlayerCompletionListener(final ScriptContext script, List<Object> list, final Scope context) {
        InfoListenerWrapper.InfoHandler o;
        try {
            final CallbackRef callback = this.getArg(list, 0, CallbackRef.class);
            final List args = getArg(list, 1, List.class);
            o = new InfoListenerWrapper.InfoHandler() {

                @Override
                public final boolean handleInfo(InfoListenerWrapper wrapper, MediaPlayer mediaPlayer, int arg1, int arg2) {
                    return callback.invoke(context, script, ListenerBridge.buildArgs(args, this, wrapper, mediaPlayer, arg1, arg2)).isTrue();
                }
            };
        } catch (Exception ex) {
            SdkLog.logError(script.getTag(), decodeString((char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 55793), "\u0000\u0000\u0000\u0000", "", "", android.os.Process.myTid() >> 22).intern(), ex);
            return null;
        }
        slotCursor = (slotIndex + 107) % 128;
        if ((slotCursor % 2 != 0 ? 'P' : '1') != 'P') {
            return o;
        }
        throw null;
    }

    public final Object createPlayerErrorListener(final ScriptContext script, List<Object> list, final Scope context) {
        CompletionListenerWrapper.CompletionHandler o;
        try {
            final CallbackRef callback = this.getArg(list, 0, CallbackRef.class);
            final List args = getArg(list, 1, List.class);
            o = new CompletionListenerWrapper.CompletionHandler() {

                @Override
                public final void handleCompletion(CompletionListenerWrapper wrapper, MediaPlayer mediaPlayer) {
                    callback.invoke(context, script, ListenerBridge.buildArgs(args, this, wrapper, mediaPlayer));
                }
            };
        } catch (Exception ex) {
            SdkLog.logError(script.getTag(), decodeString((char) View.resolveSizeAndState(0, 0, 0), "\u0000\u0000\u0000\u0000", "", "", ViewConfiguration.getTapTimeout() >> 16).intern(), ex);
            return null;
        }
        slotCursor = (slotIndex + 9) % 128;
        if ((slotCursor % 2 != 0 ? (char) '=' : 'V') == 'V') {
            return o;
        }
        throw null;
    }

    public final Object createPlayerInfoListener(final ScriptContext script, List<Object> list, final Scope context) throws UnsupportedEncodingException {
        SeekCompleteListenerWrapper.SeekCompleteCallback o;
        try {
            final CallbackRef callback = this.getArg(list, 0, CallbackRef.class);
            final List extra = getArg(list, 1, List.class);
            o = new SeekCompleteListenerWrapper.SeekCompleteCallback() {

                @Override
                public final void dispatchSeekComplete(SeekCompleteListenerWrapper wrapper, MediaPlayer mediaPlayer) {
                    callback.invoke(context, script, ListenerBridge.buildArgs(extra, this, wrapper, mediaPlayer));
                }
            };
        } catch (Exception ex) {
            SdkLog.logError(script.getTag(), decodeLookup(null, (ViewConfiguration.getPressedStateDuration() >> 16) + 127, null, "").intern(), ex);
            return null;
        }
        slotIndex = (slotCursor + 23) % 128;
        return o;
    }

    public final Object createScheduler(ScriptContext script, List<Object> list, Scope context) {
        SchedulerCallback o;
        try {
            CallbackRef callback = this.getArg(list, 0, CallbackRef.class);
            List<Object> args = getArg(list, 1, List.class);
            boolean flag = ListenerBridge.isArgTrue(list, 2);
            o = new SchedulerCallback(this, args, flag, callback, context, script);
        } catch (Exception ex) {
            SdkLog.logError(script.getTag(), decodeString((char) View.MeasureSpec.getSize(0), "\u0000\u0000\u0000\u0000", "", "", (android.os.Process.myPid() >> 22) - 822981568).intern(), ex);
            return null;
        }
        slotCursor = (slotIndex + 71) % 128;
        if (slotCursor % 2 == 0) {
            return o;
        }
        int n = 36 / 0;
        return o;
    }

    public final Object createChain(ScriptContext script, List<Object> list, Scope context) throws UnsupportedEncodingException {
        ChainCallback o;
        try {
            CallbackRef caller = this.getArg(list, 0, CallbackRef.class);
            CallbackRef callback = this.getArg(list, 1, CallbackRef.class);
            List<Object> args = getArg(list, 2, List.class);
            boolean flag = ListenerBridge.isArgTrue(list, 3);
            o = new ChainCallback(this, caller, callback, args, flag, context, script);
        } catch (Exception ex) {
            SdkLog.logError(script.getTag(), decodeLookup(null, (android.os.Process.getThreadPriority(0) + 20 >> 6) + 127, null, "").intern(), ex);
            return null;
        }
        slotCursor = (slotIndex + 61) % 128;
        return o;
    }

    public final Object bindPlayerInfoListener(List<Object> list) {
        MediaPlayer player = this.getArg(list, 0, MediaPlayer.class);
        SeekCompleteListenerWrapper.SeekCompleteCallback callback = this.getArg(list, 1, SeekCompleteListenerWrapper.SeekCompleteCallback.class);
        boolean direct = ListenerBridge.isArgTrue(list, 2);
        if ((direct ? 'K' : '\u001d') != 'K') {
            ViewBinder.setSeekCallback(player, new DelegatingSeekCompleteCallback(callback));
            slotIndex = (slotCursor + 15) % 128;
        } else {
            slotCursor = (slotIndex + 35) % 128;
            boolean failing = slotCursor % 2 != 0;
            ViewBinder.setSeekCallback(player, callback);
            if (failing) {
                int n = 15 / 0;
            }
        }
        return null;
    }

    public final Object bindPlayerPreparedListener(List<Object> list) {
        slotCursor = (slotIndex + 17) % 128;
        MediaPlayer player = this.getArg(list, 0, MediaPlayer.class);
        PreparedListenerWrapper.PreparedCallback callback = this.getArg(list, 1, PreparedListenerWrapper.PreparedCallback.class);
        if (ListenerBridge.isArgTrue(list, 2)) {
            slotCursor = (slotIndex + 109) % 128;
            boolean failing = slotCursor % 2 != 0;
            ViewBinder.setPreparedCallback(player, callback);
            if (failing) {
                int n = 27 / 0;
            }
        } else {
            ViewBinder.setPreparedCallback(player, new DelegatingPreparedCallback(callback));
        }
        slotIndex = (slotCursor + 85) % 128;
        if ((slotIndex % 2 != 0 ? 'c' : '\u001f') == 'c') {
            return null;
        }
        int n = 34 / 0;
        return null;
    }

    public final Object bindPlayerCompletionListener(List<Object> list) {
        boolean failing = false;
        MediaPlayer player = this.getArg(list, 0, MediaPlayer.class);
        InfoListenerWrapper.InfoHandler infoHandler = this.getArg(list, 1, InfoListenerWrapper.InfoHandler.class);
        boolean direct = ListenerBridge.isArgTrue(list, 2);
        if ((direct ? ']' : 'J') != 'J') {
            slotCursor = (slotIndex + 73) % 128;
            ViewBinder.setInfoCallback(player, infoHandler);
        } else {
            ViewBinder.setInfoCallback(player, new DelegatingInfoHandler(infoHandler));
        }
        slotIndex = (slotCursor + 67) % 128;
        if (slotIndex % 2 == 0) {
            failing = true;
        }
        if (!failing) {
            return null;
        }
        throw null;
    }

    public final Object bindPlayerErrorListener(List<Object> list) {
        slotIndex = (slotCursor + 59) % 128;
        MediaPlayer player = this.getArg(list, 0, MediaPlayer.class);
        CompletionListenerWrapper.CompletionHandler completion = this.getArg(list, 1, CompletionListenerWrapper.CompletionHandler.class);
        if ((ListenerBridge.isArgTrue(list, 2) ? 29 : 32) != 29) {
            ViewBinder.setCompletionCallback(player, new DelegatingCompletionHandler(completion));
        } else {
            ViewBinder.setCompletionCallback(player, completion);
        }
        slotIndex = (slotCursor + 13) % 128;
        if (slotIndex % 2 != 0) {
            return null;
        }
        throw null;
    }

    public static Object getHolderValue(List<Object> list) {
        slotCursor = (slotIndex + 99) % 128;
        ValueHolder holder = ListenerBridge.getArg(list, 0, ValueHolder.class);
        if ((holder != null ? (char) 'I' : 'E') != 'E') {
            boolean failing = false;
            slotCursor = (slotIndex + 85) % 128;
            if ((slotCursor % 2 == 0 ? (char) '\'' : '&') != '\'') {
                failing = true;
            }
            Object v = holder.getValue();
            if (failing) {
                int n = 39 / 0;
            }
            slotIndex = (slotCursor + 55) % 128;
            return v;
        } else {
            return null;
        }
    }

    public final Object createPlayerSeekListener(ScriptContext script, List<Object> list, Scope context) {
        PlayerSeekCallback o;
        try {
            CallbackRef callback = this.getArg(list, 0, CallbackRef.class);
            List<Object> extra = getArg(list, 1, List.class);
            boolean flag = ListenerBridge.isArgTrue(list, 2);
            o = new PlayerSeekCallback(this, flag, callback, context, script, extra);
        } catch (Exception ex) {
            SdkLog.logError(script.getTag(), decodeString((char) (14739 - View.combineMeasuredStates(0, 0)), "\u0000\u0000\u0000\u0000", "", "", TextUtils.indexOf("", '0', 0, 0) + 1).intern(), ex);
            return null;
        }
        slotCursor = (slotIndex + 33) % 128;
        return o;
    }

    public final Object createReflectionCall(ScriptContext script, List<Object> list) {
        Class type = this.getArg(list, 0, Class.class);
        Object obj = this.getArg(list, 1, Object.class);
        boolean swapped;
        if (list.size() > 2) {
            slotIndex = (slotCursor + 93) % 128;
            swapped = slotIndex % 2 != 0 ? this.getArg(list, 2, Boolean.class).booleanValue()
                    : this.getArg(list, 5, Boolean.class).booleanValue();
        } else {
            swapped = false;
        }
        String clsName;
        if (list.size() > 3) {
            slotCursor = (slotIndex + 61) % 128;
            clsName = slotCursor % 2 == 0 ? this.getArg(list, 3, String.class) : this.getArg(list, 5, String.class);
        } else {
            clsName = type.getSimpleName();
        }
        Object result = ReflectionUtil.createProxy(type, obj, new ReflectionCallback(this, clsName, swapped, script));
        slotCursor = (slotIndex + 69) % 128;
        return result;
    }

    public static boolean checkValue(List<Object> list) {
        slotIndex = (slotCursor + 85) % 128;
        boolean value = ReflectionUtil.isTrue(ListenerBridge.getArg(list, 0, Object.class));
        slotIndex = (slotCursor + 119) % 128;
        return value;
    }

    public static ViewSession createWebViewHandle(List<Object> list) {
        slotIndex = (slotCursor + 73) % 128;
        boolean even = slotIndex % 2 == 0;
        WebView webView = even ? ListenerBridge.getArg(list, 0, WebView.class) : ListenerBridge.getArg(list, 0, WebView.class);
        String str = even ? decodeString((char) (1 / (ViewConfiguration.getScrollFriction() > 0.0f ? 1 : (ViewConfiguration.getScrollFriction() == 0.0f ? 0 : -1))), "\u0000\u0000\u0000\u0000", "", "", -992337793 / Color.blue(0)) : decodeString((char) (1 - ((ViewConfiguration.getScrollFriction() > 0.0f ? 1 : (ViewConfiguration.getScrollFriction() == 0.0f ? 0 : -1)))), "\u0000\u0000\u0000\u0000", "", "", Color.blue(0) - 992337793);
        return ViewSession.create(webView, str.intern());
    }

    public static Object closeWebHandle(List<Object> list) {
        slotCursor = (slotIndex + 7) % 128;
        ViewSession handle = ListenerBridge.getArg(list, (slotCursor % 2 != 0 ? 'L' : '\u0002') != '\u0002' ? 1 : 0, ViewSession.class);
        handle.close();
        return null;
    }

    public static Object releaseHandle(List<Object> list) {
        slotCursor = (slotIndex + 43) % 128;
        boolean odd = slotCursor % 2 != 0;
        ViewSession handle = odd ? ListenerBridge.getArg(list, 1, ViewSession.class) : ListenerBridge.getArg(list, 0, ViewSession.class);
        handle.release();
        slotIndex = (slotCursor + 25) % 128;
        return null;
    }

    public static WebViewClient createWebViewClient(List<Object> list) {
        slotCursor = (slotIndex + 121) % 128;
        WebView webView = ListenerBridge.getArg(list, (slotCursor % 2 != 0 ? (char) '2' : 'G') != 'G' ? 1 : 0, WebView.class);
        return WebViewClientAccess.getWebViewClient(webView);
    }

    public static WebChromeClient createWebChromeClient(List<Object> list) {
        slotIndex = (slotCursor + 23) % 128;
        boolean even = slotIndex % 2 == 0;
        WebView webView = even ? ListenerBridge.getArg(list, 1, WebView.class) : ListenerBridge.getArg(list, 0, WebView.class);
        return WebViewClientAccess.getWebChromeClient(webView);
    }

    // Builds a new list of the given leading values followed by the entries of list.
    private static List<Object> buildArgs(List<Object> list, Object ... object) {
        ArrayList<Object> list2 = new ArrayList<Object>(Arrays.asList(object));
        if ((list != null ? 'U' : '\u001b') != '\u001b') {
            slotCursor = (slotIndex + 71) % 128;
            boolean failing = slotCursor % 2 != 0;
            list2.addAll(list);
            if (failing) {
                throw null;
            }
        }
        slotCursor = (slotIndex + 61) % 128;
        return list2;
    }

    private static boolean isArgTrue(List<Object> list, int n) {
        slotCursor = (slotIndex + 115) % 128;
        if ((slotCursor % 2 != 0 ? 'G' : '/') != '/') {
            int size = list.size();
            int n3 = 38 / 0;
            if (size <= n) {
                return false;
            }
        } else if (list.size() <= n) {
            return false;
        }
        slotCursor = (slotIndex + 123) % 128;
        if (slotCursor % 2 != 0) {
            ListenerBridge.getArg(list, n, Boolean.class).booleanValue();
            throw null;
        }
        if (ListenerBridge.getArg(list, n, Boolean.class).booleanValue()) {
            slotIndex = (slotCursor + 85) % 128;
            return true;
        }
        return false;
    }

    // Decodes a string with a rolling multiply-add keystream mixed with the static keys.
    private static String decodeString(char keyChar, String stateSeed, String keySeed, String data, int offset) {
        char[] dataChars = data != null ? data.toCharArray() : null;
        char[] keyChars = keySeed != null ? keySeed.toCharArray() : null;
        char[] stateChars = stateSeed != null ? stateSeed.toCharArray() : null;
        synchronized (CipherState.lock) {
            char[] keys = keyChars.clone();
            char[] state = stateChars.clone();
            keys[0] = (char) (keyChar ^ keys[0]);
            state[2] += (char) offset;
            int length = dataChars.length;
            char[] result = new char[length];
            for (CipherState.position = 0;
                 CipherState.position < length;
                 CipherState.position++) {
                int next = (CipherState.position + 2) % 4;
                int last = (CipherState.position + 3) % 4;
                CipherState.current = (char) ((keys[CipherState.position % 4] * 32718 + state[next])
                        % 65535);
                state[last] = (char) ((keys[last] * 32718 + state[next]) / 65535);
                keys[last] = CipherState.current;
                result[CipherState.position] = (char) (dataChars[CipherState.position] ^ keys[last] ^ seed
                        ^ key ^ charKey);
            }
            return new String(result);
        }
    }

    // Decodes a string by reading the table at reversed, shifted indices.
    private static String decodeLookup(String encodedChars, int shift, int[] indices, String encoded)
            throws UnsupportedEncodingException {
        byte[] bytes = encoded != null ? encoded.getBytes("") : null;
        char[] decoded = encodedChars != null ? encodedChars.toCharArray() : null;
        synchronized (ArrayState.lock) {
            char[] table = charTable;
            int localMask = mask;
            if (useRightKey) {
                ArrayState.length = bytes.length;
                char[] result = new char[ArrayState.length];
                for (ArrayState.position = 0; ArrayState.position < ArrayState.length;
                     ArrayState.position++) {
                    result[ArrayState.position] = (char) (table[bytes[ArrayState.length - 1
                            - ArrayState.position] + shift] - localMask);
                }
                return new String(result);
            } else if (useLeftKey) {
                ArrayState.length = decoded.length;
                char[] result = new char[ArrayState.length];
                for (ArrayState.position = 0; ArrayState.position < ArrayState.length;
                     ArrayState.position++) {
                    result[ArrayState.position] = (char) (table[decoded[ArrayState.length - 1
                            - ArrayState.position] - shift] - localMask);
                }
                return new String(result);
            } else {
                ArrayState.length = indices.length;
                char[] result = new char[ArrayState.length];
                for (ArrayState.position = 0; ArrayState.position < ArrayState.length;
                     ArrayState.position++) {
                    result[ArrayState.position] = (char) (table[indices[ArrayState.length - 1
                            - ArrayState.position] - shift] - localMask);
                }
                return new String(result);
            }
        }
    }
}
