package com.google.android.gms.internal.consent_sdk;

public final class zzgu extends zzqj implements zzrr {

  zzgu(zzhb ignored) {
    super(zzhc.zzc());
  }

    public final zzgu zza(final String value) {
        zzm();
        zzhc.access$15700((zzhc)this.zza, value);
        return (this);
    }
  public final zzgu zzb(String value) {
    zzm();
    zzhc.access$16100((zzhc)this.zza, value);
    return (this);
  }


  public final zzgu zzc(final zzgt value) {
    this.zzm();
      zzhc.access$16200((zzhc)this.zza, value);
    return this;
  }




  public final zzgu zzd(final zzgw value) {
    this.zzm();
      zzhc.access$15800((zzhc)this.zza, value);
    return this;
  }



  public final zzgu zze(final zzgy value) {
    zzm();
      zzhc.access$15900((zzhc)this.zza, value);
    return (this);
  }



  public final zzgu zzf(final zzha value) {
    zzm();
      zzhc.access$16000((zzhc)this.zza, value);
    return this;
  }


  private zzgu() {
    super(null);
    throw null;
  }
}
