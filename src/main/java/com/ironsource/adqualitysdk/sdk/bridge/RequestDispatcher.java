package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

public final class RequestDispatcher {
    private static char[] cipherTable;
    private static char tableSize;
    static String decodedConstant;

    static {
        initTable();
        decodedConstant = decode(TextUtils.indexOf("", "", 0) + 70,
                "",
                (byte) (47 - TextUtils.lastIndexOf("", '0'))).intern();
    }

    // Pairwise table cipher: each pair of encoded chars is mapped through the lookup table.
    private static String decode(int length, String encoded, byte shift) {
        char[] charArray = encoded != null ? encoded.toCharArray() : null;
        String result;
        synchronized (CipherState.lock) {
            char[] table = cipherTable;
            char size = tableSize;
            char[] decoded = new char[length];
            if (length % 2 != 0) {
                length--;
                decoded[length] = (char) (charArray[length] - shift);
            }
            if (length > 1) {
                CipherState.index = 0;
                while (CipherState.index < length) {
                    CipherState.first = charArray[CipherState.index];
                    CipherState.second = charArray[CipherState.index + 1];
                    if (CipherState.first == CipherState.second) {
                        decoded[CipherState.index] = (char) (CipherState.first - shift);
                        decoded[CipherState.index + 1] = (char) (CipherState.second - shift);
                    } else {
                        CipherState.row1 = CipherState.first / size;
                        CipherState.col1 = CipherState.first % size;
                        CipherState.row2 = CipherState.second / size;
                        CipherState.col2 = CipherState.second % size;
                        if (CipherState.col1 == CipherState.col2) {
                            CipherState.row1 = (CipherState.row1 + size - 1) % size;
                            CipherState.row2 = (CipherState.row2 + size - 1) % size;
                            int firstPos = CipherState.row1 * size + CipherState.col1;
                            int secondPos = CipherState.row2 * size + CipherState.col2;
                            decoded[CipherState.index] = table[firstPos];
                            decoded[CipherState.index + 1] = table[secondPos];
                        } else if (CipherState.row1 == CipherState.row2) {
                            CipherState.col1 = (CipherState.col1 + size - 1) % size;
                            CipherState.col2 = (CipherState.col2 + size - 1) % size;
                            int firstPos = CipherState.row1 * size + CipherState.col1;
                            int secondPos = CipherState.row2 * size + CipherState.col2;
                            decoded[CipherState.index] = table[firstPos];
                            decoded[CipherState.index + 1] = table[secondPos];
                        } else {
                            int firstPos = CipherState.row1 * size + CipherState.col2;
                            int secondPos = CipherState.row2 * size + CipherState.col1;
                            decoded[CipherState.index] = table[firstPos];
                            decoded[CipherState.index + 1] = table[secondPos];
                        }
                    }
                    CipherState.index += 2;
                }
            }
            result = new String(decoded);
        }
        return result;
    }

    static void initTable() {
        tableSize = '\u0007';
        cipherTable = new char[]{};
    }

    static RequestHandler requestHandlerOf(RequestDispatcher dispatcher) {
        return dispatcher.requestHandler;
    }

    static Storage storageOf(RequestDispatcher dispatcher) {
        return dispatcher.storage;
    }

    static String decodedConstantOf() {
        return decodedConstant;
    }

    static List pendingTasksOf(RequestDispatcher dispatcher) {
        return dispatcher.pendingTasks;
    }

    static void send(RequestDispatcher dispatcher, RequestData request, ResultCallback callback) {
        dispatcher.sendRequest(request, callback);
    }

    Storage storage;
    private List<Runnable> pendingTasks;
    private String sessionKey;
    RequestHandler requestHandler;

    public RequestDispatcher(Context context, com.ironsource.adqualitysdk.sdk.bridge.RequestHandler handler, String sessionKey) {
        this.pendingTasks = new ArrayList<>();
        this.storage = new Storage(context,
                decode(24 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                        "",
                        (byte) (19 - (ViewConfiguration.getWindowTouchSlop() >> 8))).intern(),
                decode(ImageFormat.getBitsPerPixel(0) + 18,
                        "",
                        (byte) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 46)).intern());
        this.requestHandler = handler;
        this.sessionKey = sessionKey;
        // callback when started
        AdConfigHolder.getInstance().whenReady(new Callback() {
            @Override
            public final void onComplete() {
                List<Runnable> tasks;
                synchronized (RequestDispatcher.this) {
                    tasks = new ArrayList<>(pendingTasks);
                    pendingTasks.clear();
                }
                for (Runnable task : tasks) {
                    task.run();
                }
            }
        });
    }

    private synchronized String getSessionKey() {
        return sessionKey;
    }

    public final String resolveValue(final String key, final String path, final ResultCallback callback) {
        RequestData request = new RequestData.PlainRequestData(key, path);

        if (AdConfigHolder.getInstance().getConfig().isEnabled()) {
            String value = AdConfigHolder.getInstance().getConfig().getValue(key);
            if (TextUtils.isEmpty(value)) {
                return null;
            }
            request = new RequestData.SRequestData(key, path, value);
        }

        String storedValue = this.getStoredValue(request, callback);
        return storedValue;
    }

    public final String getStoredValue(final RequestData request, final ResultCallback callback) {
        if (!TextUtils.isEmpty(request.getPath()) && !TextUtils.isEmpty(request.getValue())) {
            final String name = request.getName();
            boolean started;
            synchronized (this) {
                if (!AdConfigHolder.getInstance().isStarted()) {
                    // queued until the SDK reports it is ready
                    this.pendingTasks.add(new Task() {
                        @Override
                        public final void run() {
                            RequestDispatcher.this.sendRequest(request, callback);
                        }
                    });
                    started = false;
                } else {
                    started = true;
                }
            }

            if (started) {
                this.sendRequest(request, callback);
            }

            String storedValue = this.storage.getValue(name);

            return storedValue;
        } else {
            return null;
        }
    }

    final void sendRequest(RequestData request, ResultCallback callback) {
        String endpoint = request.getEndpoint();
        String url = getSessionKey()
                + decode(1 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), "",
                (byte) (1 - (android.os.Process.myPid() >> 22))).intern()
                + endpoint;
        String name = request.getName();
        if (!AdConfigHolder.getInstance().isOffline()) {
            if (AdConfigHolder.getInstance().isForced() || this.storage.getValue(name) == null) {
                SecureUtils.runInBackground(new CachedFetchTask(this, url, request, name, callback));
            }
        }
    }

    public final boolean hasStoredValue(RequestData request) {
        return this.storage.getValue(request.getName()) != null;
    }
}
