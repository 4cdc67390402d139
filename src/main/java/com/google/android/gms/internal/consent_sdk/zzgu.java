/*
 * Chaining builder for zzhc, started from zzhc.zzc(): every setter calls zzm() before handing the
 * held zzhc and its argument to a zzhc static method, then returns this.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzgu extends zzqj implements zzrr {

  zzgu(zzhb ignored) {
    super(zzhc.zzc());
  }

  /**
   * Unlike the other setters, this one goes through addZzj rather than through a set method.
   */
  public final zzgu zza(final String value) {
    zzm();
    zzhc.addZzj((zzhc)this.zza, value);
    return this;
  }

  public final zzgu zzb(String value) {
    zzm();
    zzhc.setZzf((zzhc)this.zza, value);
    return this;
  }

  public final zzgu zzc(final zzgt value) {
    this.zzm();
    zzhc.setZzi((zzhc)this.zza, value);
    return this;
  }

  public final zzgu zzd(final zzgw value) {
    this.zzm();
    zzhc.setZzh((zzhc)this.zza, value);
    return this;
  }

  public final zzgu zze(final zzgy value) {
    zzm();
    zzhc.setZze((zzhc)this.zza, value);
    return this;
  }

  public final zzgu zzf(final zzha value) {
    zzm();
    zzhc.setZzg((zzhc)this.zza, value);
    return this;
  }

  private zzgu() {
    super(null);
    throw null;
  }
}
