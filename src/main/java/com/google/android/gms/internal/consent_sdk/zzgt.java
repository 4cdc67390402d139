/*
 * Two-string message whose field presence is tracked in zzd: each setter rejects null, then sets
 * bit 1 for zze or bit 2 for zzf.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzgt extends zzqm implements zzrr {
  private static final zzgt zzb = new zzgt();
  int zzd;
  String zze = "";
  String zzf = "";

  static {
    zzqm.zzz(zzgt.class, zzb);
  }

  private zzgt() {
  }

  public static zzgs zza() {
    return (zzgs) zzb.zzp();
  }

  static void setZze(zzgt message, String value) {
    value.getClass();
    message.zzd |= 1;
    message.zze = value;
  }

  static void setZzf(zzgt message, String value) {
    value.getClass();
    message.zzd |= 2;
    message.zzf = value;
  }

  @Override
  protected final Object zzb(final int method, final Object arg1, final Object arg2) {
    // Each case is the method code minus one: method 4 hits case 3 and returns a fresh zzgt, while
    // method 2 and any code outside 1 to 6 throw.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        final Object[] objects = {"", "", ""};
        return zzw(zzb, "", objects);
      case 3:
        return new zzgt();
      case 4:
        return new zzgs(null);
      case 5:
        return zzb;
      default:
        throw null;
    }
  }

  static zzgt zzc() {
    return zzb;
  }
}
