/*
 * Message with two ints and two strings whose presence is tracked in zzd: zze uses bit 1, zzf bit
 * 2, zzg bit 4 and zzh bit 8.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzgw extends zzqm implements zzrr {
  private static final zzgw zzb = new zzgw();
  int zzd;
  int zze;
  int zzh;
  String zzf = "";
  String zzg = "";

  static {
    zzqm.zzz(zzgw.class, zzb);
  }

  private zzgw() {
  }

  public static zzgv zza() {
    return (zzgv) zzb.zzp();
  }

  static void setZzg(zzgw message, String value) {
    // Forces a NullPointerException on null before any write, so a rejected value leaves the
    // message unchanged.
    value.getClass();
    message.zzd |= 4;
    message.zzg = value;
  }

  static void setZzf(zzgw message, String value) {
    value.getClass();
    message.zzd |= 2;
    message.zzf = value;
  }

  @Override
  protected final Object zzb(final int method, final Object arg1, final Object arg2) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        // Five entries, matching the five instance fields declared above.
        final Object[] objects = {"", "", "", "", ""};
        return zzw(zzb, "", objects);
      case 3:
        return new zzgw();
      case 4:
        return new zzgv(null);
      case 5:
        return zzb;
      default:
        throw null;
    }
  }

  static zzgw zzc() {
    return zzb;
  }

  static void setZzh(zzgw message, int value) {
    // The OR keeps the other bits, so setting zzh after zzf leaves zzd at 2 | 8 = 10.
    message.zzd |= 8;
    message.zzh = value;
  }

  static void setZze(zzgw message, int value) {
    message.zze = value;
    message.zzd |= 1;
  }
}
