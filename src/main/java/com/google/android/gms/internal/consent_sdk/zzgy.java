/*
 * Message with an int, a long and a string, whose presence is recorded as bits 1, 2 and 4 of zzd.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzgy extends zzqm implements zzrr {
  private static final zzgy zzb = new zzgy();
  int zzd;
  int zze;
  long zzg;
  String zzf = "";

  static {
    zzqm.zzz(zzgy.class, zzb);
  }

  private zzgy() {
  }

  public static zzgx zza() {
    return (zzgx) zzb.zzp();
  }

  @Override
  protected final Object zzb(final int method, final Object arg1, final Object arg2) {
    // Method 5 (case 4) returns a new zzgx builder, and method 6 returns the shared default
    // instance.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        final Object[] objects = {"", "", "", ""};
        return zzw(zzb, "", objects);
      case 3:
        return new zzgy();
      case 4:
        return new zzgx(null);
      case 5:
        return zzb;
      default:
        throw null;
    }
  }

  static zzgy zzc() {
    return zzb;
  }

  static void setZzf(zzgy message, String value) {
    message.zzd |= 2;
    message.zzf = value;
  }

  static void setZzg(zzgy message, long value) {
    message.zzd |= 4;
    message.zzg = value;
  }

  static void setZze(zzgy message, int value) {
    // Stores the argument minus two, so zzc(5) on the builder leaves zze at 3 and zzc(2) leaves it
    // at 0; the subtraction wraps for Integer.MIN_VALUE.
    message.zze = value - 2;
    message.zzd |= 1;
  }
}
