/*
 * Puts a callback in front of the listener already set on a View or a MediaPlayer. Each setter
 * reads the current listener out of a private framework field by reflection. It then removes any
 * wrapper the SDK put there earlier and installs a new wrapper that holds that listener and the
 * callback. Because unwrap keeps only the inner listener, calling a setter twice leaves one
 * wrapper, holding the newer callback. A missing field or denied access surfaces as
 * IllegalStateException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;
import android.view.View;

import java.lang.reflect.Field;

/**
 * Puts a listener wrapper around the listener that a view or a media player has, so that a callback hears each
 * event before it. A wrapper already there is replaced, not wrapped again.
 */
final class ViewBinder {
    private ViewBinder() {
    }

    static void setClickCallback(View view, ClickListenerWrapper.ClickCallback callback) {
        // The current listener must be read before setOnClickListener runs, since that call
        // overwrites the field being read.
        view.setOnClickListener(new ClickListenerWrapper(unwrap(getClickListener(view)), callback));
    }

    static View.OnClickListener getClickListener(View view) {
        // View keeps its listeners in a holder object that stays null until a listener is first
        // set; then the outer read gives null, the inner read returns null, and the wrapper is
        // built around no listener. The inner read names no class, so the field is looked up on
        // the holder's own runtime class.
        return (View.OnClickListener) read(read(view, View.class, "mListenerInfo"), null, "mOnClickListener");
    }

    static void setTouchCallback(View view, TouchListenerWrapper.TouchCallback callback) {
        // Same path as the click listener: read the old touch listener, strip an earlier wrapper,
        // and wrap the rest.
        view.setOnTouchListener(new TouchListenerWrapper(unwrap(getTouchListener(view)), callback));
    }

    static View.OnTouchListener getTouchListener(View view) {
        return (View.OnTouchListener) read(read(view, View.class, "mListenerInfo"), null, "mOnTouchListener");
    }

    static void setSeekCallback(MediaPlayer player, SeekCompleteListenerWrapper.SeekCompleteCallback callback) {
        // The field is looked up on MediaPlayer itself, so a player of a subclass type still finds
        // it.
        MediaPlayer.OnSeekCompleteListener listener = (MediaPlayer.OnSeekCompleteListener) read(player,
                MediaPlayer.class, "mOnSeekCompleteListener");
        player.setOnSeekCompleteListener(new SeekCompleteListenerWrapper(unwrap(listener), callback));
    }

    static void setPreparedCallback(MediaPlayer player, PreparedListenerWrapper.PreparedCallback callback) {
        MediaPlayer.OnPreparedListener listener = (MediaPlayer.OnPreparedListener) read(player, MediaPlayer.class,
                "mOnPreparedListener");
        player.setOnPreparedListener(new PreparedListenerWrapper(unwrap(listener), callback));
    }

    static void setInfoCallback(MediaPlayer player, InfoListenerWrapper.InfoHandler handler) {
        MediaPlayer.OnInfoListener listener = (MediaPlayer.OnInfoListener) read(player, MediaPlayer.class,
                "mOnInfoListener");
        player.setOnInfoListener(new InfoListenerWrapper(unwrap(listener), handler));
    }

    static void setCompletionCallback(MediaPlayer player, CompletionListenerWrapper.CompletionHandler handler) {
        MediaPlayer.OnCompletionListener listener = (MediaPlayer.OnCompletionListener) read(player,
                MediaPlayer.class, "mOnCompletionListener");
        player.setOnCompletionListener(new CompletionListenerWrapper(unwrap(listener), handler));
    }

    @SuppressWarnings("unchecked")
    private static <L> L unwrap(L listener) {
        // Only one layer is removed: a ListenerWrapperBase gives up the listener it holds, and
        // anything else, null included, passes through as is.
        return listener instanceof ListenerWrapperBase ? ((ListenerWrapperBase<L>) listener).getListener() : listener;
    }

    // A field the framework keeps private, of the owner's class unless one is named; null on a null owner.
    private static Object read(Object owner, Class<?> type, String name) {
        if (owner == null) {
            return null;
        }
        try {
            // getDeclaredField searches only the one class it is called on, never its
            // superclasses, so with no type given the field must be declared on the owner's exact
            // class.
            Field field = (type != null ? type : owner.getClass()).getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            // NoSuchFieldException and IllegalAccessException both land here and are rethrown
            // unchecked, so callers see a failure rather than a null listener.
            throw new IllegalStateException(e);
        }
    }
}
