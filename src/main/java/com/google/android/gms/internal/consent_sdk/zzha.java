/*
 * Single-string message: setZze marks presence in bit 1 of zzd, and zzb returns the default
 * instance, a new message or a new zzgz, depending on the method code.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzha extends zzqm implements zzrr {
	private static final zzha zzb = new zzha();
	int zzd;
	String zze = "";

	static {
		zzqm.zzz(zzha.class, zzb);
	}

	private zzha() {
	}

	public static zzgz zza() {
		return (zzgz) zzb.zzp();
	}

	@Override
	protected final Object zzb(final int method, final Object arg1, final Object arg2) {
		switch (method - 1) {
			case 0:
				return (byte) 1;
			case 2:
				final Object[] objects = {"", ""};
				return zzw(zzb, "", objects);
			case 3:
				return new zzha();
			case 4:
				return new zzgz(null);
			case 5:
				return zzb;
			default:
				throw null;
		}
	}

	static zzha zzc() {
		return zzb;
	}

	static void setZze(zzha message, String value) {
		// Setting it twice keeps zzd at 1 and overwrites zze.
		message.zzd |= 1;
		message.zze = value;
	}
}
