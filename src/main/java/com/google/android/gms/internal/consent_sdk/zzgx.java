package com.google.android.gms.internal.consent_sdk;

public final class zzgx extends zzqj implements zzrr {

  zzgx(zzhb ignored) {
    super(zzgy.zzc());
  }

  public final zzgx zza(final String value) {
    zzm();
    zzgy.access$15700((zzgy)this.zza, value);
    return this;
  }

  public final zzgx zzb(final long value) {
    zzm();
    zzgy.access$15800((zzgy)this.zza, value);
    return this;
  }

  public final zzgx zzc(final int value) {
	zzm();
    zzgy.access$15900((zzgy)this.zza, value);
    return this;
  }

  private zzgx() {
    super(null);
    throw null;
  }
}
