// Stand-in for the consent library's message builder base, which no registry serves under this name: only
// the members the builders call.
package com.google.android.gms.internal.consent_sdk;

public abstract class zzqj {
  private final zzqm defaultInstance;
  /** The message being built. */
  protected zzqm zza;

  protected zzqj(zzqm defaultInstance) {
    this.defaultInstance = defaultInstance;
    this.zza = defaultInstance;
  }

  /** Copies on write: the shared default message is never changed, a new one is made to hold the fields. */
  protected final void zzm() {
    if (zza == defaultInstance) {
      zza = (zzqm) defaultInstance.zzb(4, null, null);
    }
  }
}
