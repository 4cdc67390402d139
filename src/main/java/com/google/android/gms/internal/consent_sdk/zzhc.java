/*
 * Holds a message with one repeated string list and five singular fields, whose presence is
 * recorded as bits in zzd. Static setters write a field and set its bit. The default instance zzb
 * is registered in the static block and hands out zzgu builders through zza(). zzb(int, …)
 * switches on a method code to return the default, a new instance or a new builder.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzhc extends zzqm implements zzrr {
  private static final zzhc zzb;
  int zzd;
  zzqr zzj = zzt();
  zzgt zzi;
  zzha zzg;
  String zzf = "";
  zzgw zzh;
  zzgy zze;

  private zzhc() {}

  public static zzgu zza() {
    return (zzgu) zzb.zzp();
  }

  static zzhc zzc() {
    return zzb;
  }

  static void addZzj(zzhc message, String value) {
    // getClass() throws NullPointerException on null, so a null string is never added to the list.
    value.getClass();
    zzqr list = message.zzj;
    // Grow the list to a mutable copy of twice its size before adding.
    if (!list.zzc()) {
      int size = list.size();
      message.zzj = list.zzd(size + size);
    }
    message.zzj.add(value);
  }

  static void setZzh(zzhc message, zzgw value) {
    value.getClass();
    message.zzh = value;
    // Presence bits are zze 1, zzf 2, zzg 4, zzh 8 and zzi 0x10, so setting zze and zzh leaves zzd
    // at 9.
    message.zzd |= 8;
  }

  static void setZze(zzhc message, zzgy value) {
    value.getClass();
    message.zze = value;
    message.zzd |= 1;
  }

  static void setZzg(zzhc message, zzha value) {
    value.getClass();
    message.zzg = value;
    message.zzd |= 4;
  }

  static void setZzf(zzhc message, String value) {
    message.zzd |= 2;
    message.zzf = value;
  }

  static void setZzi(zzhc message, zzgt value) {
    message.zzi = value;
    message.zzd |= 0x10;
  }

  @Override
  protected final Object zzb(int i, Object arg0, Object arg1) {
    // Codes map as 1 to byte 1, 3 to the schema built by zzw, 4 to a new instance, 5 to a new zzgu
    // and 6 to the default; 2 or any other code reaches throw null, which raises
    // NullPointerException.
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objects = new Object[] {"", "", "", "", "", "", ""};
        return zzw(zzb, "", objects);
      case 3:
        return new zzhc();
      case 4:
        return new zzgu(null);
      case 5:
        return zzb;
      default:
        throw null;
    }
  }

  static {
    zzb = new zzhc();
    zzz(zzhc.class, zzb);
  }
}
