/*
 * Message with a long field zzg, tracked by presence bit 1 in zzd, and a one-of slot where zzf
 * holds the value and zze its case number. The default instance is registered statically and hands
 * out zzid builders; zzb answers the same method codes as zzhc's.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzif extends zzqm implements zzrr {
  private static final zzif zzb = new zzif();
  int zzd;
  private int zzh;
  Object zzf;
  int zze = 0;
  long zzg;

  private zzif() {}

  public static zzid zza() {
    return (zzid) zzb.zzp();
  }

  static zzif zzc() {
    return zzb;
  }

  static {
    zzz(zzif.class, zzb);
  }

  static void setZzf(zzif message, zzhc value) {
    value.getClass();
    message.zzf = value;
    // zze names the alternative zzf holds, starting at 0 for none; storing a zzhc selects case 38
    // and replaces whatever object zzf held before.
    message.zze = 38;
  }

  static void setZzg(zzif message, long value) {
    message.zzd |= 1;
    message.zzg = value;
  }

  @Override
  protected final Object zzb(int i, Object arg0, Object arg1) {
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 2:
        // Passed with the default instance to zzw, this list names the message classes that may
        // fill the one-of slot, zzhc among them.
        Object[] objects =
            new Object[] {
              "",
              "",
              "",
              zzla.class,
              "",
              zzlz.class,
              zziw.class,
              zzfa.class,
              zzkc.class,
              zzfo.class,
              zzic.class,
              zzfh.class,
              zzgg.class,
              zzjf.class,
              zzjo.class,
              zznp.class,
              zzlo.class,
              zzok.class,
              "",
              zzoh.class,
              zzme.class,
              zzgr.class,
              zznb.class,
              zzmx.class,
              zzfr.class,
              zzoo.class,
              zznu.class,
              zzhc.class
            };
        return zzw(zzb, "", objects);
      case 3:
        return new zzif();
      case 4:
        return new zzid();
      case 5:
        return zzb;
      default:
        throw null;
    }
  }
}
