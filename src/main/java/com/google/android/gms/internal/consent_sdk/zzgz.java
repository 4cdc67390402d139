/*
 * Builder for zzha whose only setter calls zzm(), then zzha.setZze, then returns this.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzgz extends zzqj implements zzrr {
	zzgz(zzhb ignored) {
		super(zzha.zzc());
	}

	public final zzgz zza(final String value) {
		zzm();
		zzha.setZze((zzha) this.zza, value);
		return this;
	}

	private zzgz() {
		super(null);
		throw null;
	}
}
