package com.google.android.gms.internal.consent_sdk;

public final class zzid extends zzqj implements zzrr {
  zzid() {
    super(zzif.zzc());
  }

  public final zzid zza(zzhc value) {
    zzm();
    zzif.access$15700((zzif) this.zza, value);
    return this;
  }

  public final zzid zzb(long value) {
    zzm();
    zzif.access$15800((zzif) this.zza, value);
    return this;
  }
}
