/*
 * Carries one request from RequestHandler.process to the background, where run hands the listener
 * and result source to performRequest. If the handler's store is not ready, the task registers a
 * listener on the store, and when that listener fires, the same pair is resubmitted through
 * process, which builds a new task. Once the store is ready, the task asks the source for its
 * AdResult and posts either a ResultDelivery or an EmptyResultDelivery to the main thread. An
 * exception from the source goes straight to the listener's onFailure.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class RequestTask extends Task {
    private static int counter = 1;
    private static int index = 0;
    private ResponseListener listener;
    /**
     * Gives access to the shared store and to process for resubmission.
     */
    final RequestHandler handler;
    /**
     * Captured at construction and passed unchanged to performRequest.
     */
    private RequestHandler.ResultSource source;

    RequestTask(RequestHandler requestHandler, ResponseListener responseListener, RequestHandler.ResultSource resultSource) {
        super();
        this.handler = requestHandler;
        this.listener = responseListener;
        this.source = resultSource;
    }

    @Override
    public final void run() {
        int i = index + 77;
        counter = i % 128;
        int i2 = i % 2;
        performRequest(this.listener, this.source);
        int i3 = index + 9;
        counter = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 53 / 0;
        }
    }

    private void performRequest(ResponseListener responseListener, RequestHandler.ResultSource resultSource) {
        int i = index + 43;
        counter = i % 128;
        if (i % 2 != 0) {
            // When the store is not ready, the request is deferred rather than waiting here; it is
            // retried once the store calls onReady.
            if ((this.handler.store.isReady() ? 'W' : 18) != 'W') {
                int i2 = counter + 67;
                index = i2 % 128;
                if ((i2 % 2 != 0 ? 1 : 0) != 1) {
                    scheduleRequest(responseListener, resultSource);
                    return;
                }
                scheduleRequest(responseListener, resultSource);
                int i3 = 23 / 0;
                return;
            }
            try {
                // getResult may throw, and any Exception becomes an onFailure call on this worker
                // thread, not the main thread.
                AdResult result = resultSource.getResult();
                // A non-null result is logged in formatted form and then delivered on the main
                // thread.
                if (result != null) {
                    String formatted = ResultFormatter.format(result);
                    Diagnostics.logDebug(decodeText("", new int[]{}, true).intern(), new StringBuilder().append(decodeText("", new int[]{}, false).intern()).append(formatted).toString());
                    ThreadDispatcher.runOnMainThread(new ResultDelivery(responseListener, result));
                    return;
                }
                // A null result still reaches the listener, through EmptyResultDelivery on the
                // main thread, instead of being dropped.
                ThreadDispatcher.runOnMainThread(new EmptyResultDelivery(result, responseListener));
                return;
            } catch (Exception e) {
                // The message is a fixed prefix followed by the exception's localized message, and
                // the first argument is null.
                responseListener.onFailure(null, new StringBuilder().append(decodeText("", new int[]{}, true).intern()).append(e.getLocalizedMessage()).toString());
                return;
            }
        }
        this.handler.store.isReady();
        try {
            ((RequestTask) null).hashCode();
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    // Retries the request once the store reports completion.
    private void scheduleRequest(final ResponseListener responseListener, final RequestHandler.ResultSource resultSource) {
        // The listener removes itself before calling process, so the store drops it; the new task
        // built by process checks readiness again.
        this.handler.store.register(new ActionListener() {
            @Override
            public final void onReady() {
                handler.store.unregister(this);
                // process checks started again and either dispatches a fresh RequestTask or logs
                // and drops the request.
                handler.process(responseListener, resultSource);
            }
        });
        int i = counter + 51;
        index = i % 128;
        if ((i % 2 != 0 ? '\\' : '\b') == '\b') {
            return;
        }
        throw null;
    }

    // Decodes an obfuscated string constant.
    private static String decodeText(String str, int[] iArr, boolean z) {
        try {
            byte[] bytes = str != null ? str.getBytes("") : null;
            synchronized (DecodeLock.lock) {
                // The four entries of iArr are the offset into table, the length, an amount
                // subtracted from each char and a rotation count.
                int i = iArr[0];
                int i2 = iArr[1];
                int i3 = iArr[2];
                int i4 = iArr[3];
                char[] cArr = table;
                char[] cArr2 = new char[i2];
                // Copies i2 chars of table starting at i, so table must hold at least i + i2
                // entries.
                System.arraycopy(cArr, i, cArr2, 0, i2);
                if (bytes != null) {
                    char c = 0;
                    char[] cArr3 = new char[i2];
                    DecodeLock.index = 0;
                    while (DecodeLock.index < i2) {
                        if (bytes[DecodeLock.index] == 1) {
                            // Each char is twice the source char, plus one where the flag byte is
                            // 1, minus the previous output char; for example, source 5 with flag 1
                            // and previous 3 gives 2*5 + 1 - 3 = 8.
                            cArr3[DecodeLock.index] = (char) ((cArr2[DecodeLock.index] << 1) + 1 - c);
                        } else {
                            cArr3[DecodeLock.index] = (char) ((cArr2[DecodeLock.index] << 1) - c);
                        }
                        c = cArr3[DecodeLock.index];
                        DecodeLock.index++;

                    }
                    cArr2 = cArr3;
                }
                // Rotates left by i4, which must not exceed i2, in the same way as the rotation in
                // RequestHandler.
                if (i4 > 0) {
                    char[] cArr4 = new char[i2];
                    System.arraycopy(cArr2, 0, cArr4, 0, i2);
                    System.arraycopy(cArr4, 0, cArr2, i2 - i4, i4);
                    System.arraycopy(cArr4, i4, cArr2, 0, i2 - i4);
                }
                // When z is set the chars are reversed, after the rotation.
                if (z) {
                    char[] cArr5 = new char[i2];
                    DecodeLock.index = 0;
                    while (DecodeLock.index < i2) {
                        cArr5[DecodeLock.index] = cArr2[(i2 - DecodeLock.index) - 1];
                        DecodeLock.index++;
                    }
                    cArr2 = cArr5;
                }
                // The subtraction of iArr[2], the same value as i3, is applied last, after
                // rotation and reversal.
                if (i3 > 0) {
                    DecodeLock.index = 0;
                    while (DecodeLock.index < i2) {
                        cArr2[DecodeLock.index] = (char) (cArr2[DecodeLock.index] - iArr[2]);
                        DecodeLock.index++;
                    }
                }
                return new String(cArr2);
            }
        } catch (Throwable th) {
            // Rethrows the caught Throwable unchanged, whether checked or not, without wrapping
            // it.
            throw sneakyThrow(th);
        }
    }

    /**
     * The unchecked cast to T lets a checked exception leave a method that declares none; the
     * RuntimeException return type exists only so callers can write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Source chars that decodeText slices by offset and length.
     */
    private static char[] table = {};
}
