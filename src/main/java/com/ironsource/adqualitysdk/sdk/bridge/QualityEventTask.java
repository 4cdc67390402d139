/*
 * Runs as a task that reports one event to an AdActivityTracker: it hands a decoded name to the
 * tracker's listener, then sends a decoded name with an empty JSONObject through the tracker. Both
 * names come from decryptString, which rebuilds characters from a static table while holding the
 * shared CipherState lock, so concurrent calls never interleave on its index and length fields.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.KeyEvent;
import android.view.ViewConfiguration;

import org.json.JSONObject;

@SuppressWarnings("ALL")
final class QualityEventTask extends Task {

	/**
	 * Receives counter + 121 reduced modulo 128, so it stays within 0 to 127.
	 */
	private static int index;
	private static int counter = 1;
	/**
	 * Checked only when frwd is false, where it chooses between the string-based and
	 * int-array-based decoding paths.
	 */
	private static boolean rvrse = true;
	private static boolean frwd = true;
	/**
	 * Subtracted from every table entry during decoding.
	 */
	private static int charRotate = 13;
	private static char mm[] = {};

	private AdActivityTracker tracker;

	QualityEventTask(AdActivityTracker tracker) {
		this.tracker = tracker;
	}

	@Override
	public final void run() {
		// The listener is notified before sendEvent runs, so it sees the event first.
		AdActivityTracker.listenerOf(tracker)
				.onEvent(decryptString(null, (ViewConfiguration.getPressedStateDuration() >> 16) + 127, null,
				"").intern());
		tracker.sendEvent(decryptString(null, 127 - KeyEvent.keyCodeFromString(""), null,
				"").intern(),
				new JSONObject());
		// With counter at 1 and never reassigned in this class, i is 122, which is even, so the
		// check below selects 65 and the method returns.
		int i = counter + 121;
		index = i % 128;
		if ((i % 2 != 0 ? 24 : 65) == 65) {
			return;
		}
		((QualityEventTask) null).superHashCode();
		throw null;
	}

	// Builds the string in reverse order from the character table, offset by key and shifted back by charRotate.
	private static String decryptString(String b, int key, int[] c, String d) {
		try {
			final byte[] j = d != null ? d.getBytes("") : null;
			final char[] kk = b != null ? b.toCharArray() : null;
			String e;
			// The lock guards CipherState.index and CipherState.length, which are static and
			// reused by every call.
			synchronized (CipherState.lock) {
				final char[] m = mm;
				final int k = charRotate;
				// frwd is never cleared in this class, so this branch, reading the bytes of d, is
				// the one taken.
				if (frwd) {
					char[] result = new char[CipherState.length = j.length];
					CipherState.index = 0;
					while (CipherState.index < CipherState.length) {
						// Reads the input from its end: for a three-byte input, result[0] uses
						// j[2] and result[2] uses j[0], and each byte plus key indexes mm.
						result[CipherState.index] = (char) (m[j[CipherState.length - 1 - CipherState.index] + key] - k);
						CipherState.index++;
					}
					return new String(result);
				}
				if (rvrse) {
					char[] result = new char[CipherState.length = kk.length];
					CipherState.index = 0;
					while (CipherState.index < CipherState.length) {
						result[CipherState.index] = (char) (m[kk[CipherState.length - 1 - CipherState.index] - key] - k);
						CipherState.index++;
					}
					return new String(result);
				}
				char[] result = new char[CipherState.length = c.length];
				CipherState.index = 0;
				while (CipherState.index < CipherState.length) {
					result[CipherState.index] = (char) (m[c[CipherState.length - 1 - CipherState.index] - key] - k);
					CipherState.index++;
				}
				e = new String(result);
			}
			return e;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	private int superHashCode() {
		return super.hashCode();
	}
}
