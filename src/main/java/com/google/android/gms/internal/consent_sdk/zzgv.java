/*
 * Chaining builder for zzgw, started from zzgw.zzc(), with two int and two string setters; each
 * calls zzm() first and returns this for chaining.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzgv extends zzqj implements zzrr {

  zzgv(zzhb ignored) {
    super(zzgw.zzc());
  }

  public final zzgv zza(final int value) {
    this.zzm();
    zzgw.setZzh((zzgw)this.zza, value);
    return this;
  }

  public final zzgv zzb(final String value) {
    zzm();
    zzgw.setZzg((zzgw)this.zza, value);
    return this;
  }

  public final zzgv zzc(final String value) {
    zzm();
    zzgw.setZzf((zzgw)this.zza, value);
    return this;
  }

  /**
   * zzd sets zze, the field whose presence is bit 1 of zzgw.zzd.
   */
  public final zzgv zzd(final int value) {
    zzm();
    zzgw.setZze((zzgw)this.zza, value);
    return this;
  }

  private zzgv() {
    super(null);
    throw null;
  }
}
