/*
 * Chaining builder for zzgt, started from zzgt.zzc(): each setter calls zzm() before writing a
 * field through zzgt's static setters, then returns this.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzgs extends zzqj implements zzrr {
  zzgs(zzhb ignored) {
    super(zzgt.zzc());
  }

  public final zzgs zza(final String value) {
    zzm();
    zzgt.setZze((zzgt) this.zza, value);
    return this;
  }

  public final zzgs zzb(final String value) {
    zzm();
    zzgt.setZzf((zzgt) this.zza, value);
    return this;
  }

  private zzgs() {
    super(null);
    throw null;
  }
}
