package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.content.Context;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

/**
 * A running script: its global scope, its functions, the function sets it can call, the event it is handling, and
 * the thread its deferred work runs on.
 */
public class ScriptContext {
    private final Context context;
    private final ClientInfo campaign;
    private final BaseAdapter owner;
    private final String tag;
    private final Map<String, CallbackRef> callbacks;
    private final ScriptRegistry registry;
    private final Scope scope = new Scope();
    private final CallContext callContext = new CallContext();
    /**
     * this is passed before construction ends. The dispatcher only stores the reference.
     */
    private final ScriptEventListener listener = new ScriptEventDispatcher(this);
    /**
     * The sets are searched in this order for names the script lacks, so an earlier set wins when
     * two define the same name.
     */
    private final List<BaseCommand> functions = Arrays.asList(new ArrayFunctions(), new ErrorFunctions(), new ListenerBridge(),
            new BridgeFunctions());
    /**
     * There is one thread, so posted tasks run one at a time in the order they were posted.
     */
    private final ExecutorService queue = Executors.newSingleThreadExecutor();
    private final JSONObject params = new JSONObject();
    private NetworkNode node;
    /**
     * volatile, so other threads see the current event without taking the script's lock.
     */
    private volatile Event event;

    // Runs a name that the script does not define itself from the function sets.
    private final Command fallback = new Command() {
        @Override
        public Object execute(ScriptContext script, String name, List<Object> args, CallContext call, Scope scope) {
            for (BaseCommand set : functions) {
                Method function = set.findFunction(name);
                if (function != null) {
                    return set.call(function, script, args, call, scope);
                }
            }
            // A name that no set defines fails the call instead of returning null.
            throw new UnsupportedOperationException(name);
        }
    };

    // The script of a network, as the script manager starts it.
    ScriptContext(EntryListener manager, ClientInfo campaign, BaseAdapter owner, NetworkNode node, ScriptRegistry registry) {
        this(manager.getContext(), campaign, owner, node.getKey(), node.getCallbacks(), registry);
        // Only this constructor sets node. The other leaves getNode returning null.
        this.node = node;
    }

    ScriptContext(Context context, ClientInfo campaign, BaseAdapter owner, String tag,
            Map<String, CallbackRef> callbacks, ScriptRegistry registry) {
        this.context = context;
        this.campaign = campaign;
        this.owner = owner;
        this.tag = tag;
        this.callbacks = callbacks;
        this.registry = registry;
    }

    public String getTag() {
        return tag;
    }

    public Context getContext() {
        return context;
    }

    public BaseAdapter getOwner() {
        return owner;
    }

    public ClientInfo getCampaign() {
        return campaign;
    }

    NetworkNode getNode() {
        return node;
    }

    // The parameters the script keeps for its functions.
    public JSONObject getParams() {
        return params;
    }

    // The event whose handler runs now, if one does.
    public Event getEvent() {
        return event;
    }

    // An event of the script goes out with the SDK's tracker, once the SDK has one.
    public void sendEvent(String name, JSONObject data) {
        // Before the SDK has a tracker, events are dropped, not queued.
        AdActivityTracker tracker = SdkCore.trackerOf(SdkCore.getInstance());
        if (tracker != null) {
            tracker.sendEvent(name, data);
        }
    }

    // Ends the script's thread.
    public void stop() {
        // Tasks already posted still run. A post after this throws RejectedExecutionException.
        queue.shutdown();
    }

    public Scope getScope() {
        return scope;
    }

    public ScriptRegistry getRegistry() {
        return registry;
    }

    public Command getFallback() {
        return fallback;
    }

    public CallContext getCallContext() {
        return callContext;
    }

    ScriptEventListener getListener() {
        return listener;
    }

    public CallbackRef findCallback(String name) {
        // Null when the script has no function of that name.
        return callbacks.get(name);
    }

    // Hands an event to the script: its handler runs at once, then on the script's thread and on the main thread.
    public void dispatch(String eventName, List<Object> args) {
        listener.onEvent(eventName, args);
    }

    public void post(Runnable task) {
        queue.execute(task);
    }

    // Runs the script's handler of the event, the function of that name, if it has one.
    static void dispatchEvent(ScriptContext script, String eventName, boolean sync, boolean onMainThread,
            List<Object> args) {
        CallbackRef handler = script.findCallback(eventName);
        if (handler != null) {
            // Locking the script lets only one handler run at a time, so event always names the
            // running handler.
            synchronized (script) {
                script.event = new Event(eventName);
                try {
                    handler.invoke(script.scope, script, args);
                } finally {
                    // Cleared even if the handler throws, so getEvent never reports an event that
                    // has finished.
                    script.event = null;
                }
            }
        }
    }

    static void postTask(ScriptContext script, Task task, boolean onMainThread) {
        if (onMainThread) {
            ThreadDispatcher.runOnMainThread(task);
        } else {
            script.post(task);
        }
    }

    static Scope scopeOf(ScriptContext script) {
        return script.scope;
    }

    // Whether the activity is one of the named classes.
    static boolean isTracked(Activity activity, List<String> classNames) {
        // This is an exact class-name match, so a subclass of a listed activity does not count.
        return classNames.contains(activity.getClass().getName());
    }

    /** An event that reaches the script. */
    public static final class Event {
        private final String name;

        Event(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
