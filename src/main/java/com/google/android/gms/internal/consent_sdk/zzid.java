/*
 * Builder for zzif, started from zzif's default instance; each setter calls zzm() before writing
 * into the held message zza and returns this for chaining.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzid extends zzqj implements zzrr {
  zzid() {
    super(zzif.zzc());
  }

  public final zzid zza(zzhc value) {
    zzm();
    zzif.setZzf((zzif) this.zza, value);
    return this;
  }

  public final zzid zzb(long value) {
    zzm();
    zzif.setZzg((zzif) this.zza, value);
    return this;
  }
}
