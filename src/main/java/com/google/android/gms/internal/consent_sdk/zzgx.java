/*
 * Chaining builder for zzgy: each setter calls zzm() before writing through a zzgy static setter,
 * then returns this.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzgx extends zzqj implements zzrr {

  zzgx(zzhb ignored) {
    super(zzgy.zzc());
  }

  public final zzgx zza(final String value) {
    zzm();
    zzgy.setZzf((zzgy)this.zza, value);
    return this;
  }

  public final zzgx zzb(final long value) {
    zzm();
    zzgy.setZzg((zzgy)this.zza, value);
    return this;
  }

  /**
   * The stored zze ends up two less than the argument; see zzgy.setZze.
   */
  public final zzgx zzc(final int value) {
    zzm();
    zzgy.setZze((zzgy)this.zza, value);
    return this;
  }

  private zzgx() {
    super(null);
    throw null;
  }
}
