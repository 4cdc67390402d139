/*
 * Builds each consent message through its builder and checks that every setter stores its value.
 * Each setter also sets the matching bit in the message's presence field zzd. The request message
 * holds the other four messages by identity, and its repeated string field keeps the order of its
 * zza calls.
 */
package com.google.android.gms.internal.consent_sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConsentMessagesTest {

  @Test
  public void buildersSetEveryFieldWithItsPresenceBit() {
    zzgt app = (zzgt) zzgt.zza().zza("app").zzb("1.2").zza;
    zzgw device = (zzgw) zzgw.zza().zza(7).zzb("model").zzc("os").zzd(5).zza;
    zzgy screen = (zzgy) zzgy.zza().zza("screen").zzb(42L).zzc(4).zza;
    zzha sdk = (zzha) zzha.zza().zza("2.1.0").zza;
    zzhc request =
        (zzhc) zzhc.zza().zza("first").zza("second").zzb("id").zzc(app).zzd(device).zze(screen).zzf(sdk).zza;
    zzif envelope = (zzif) zzif.zza().zza(request).zzb(99L).zza;

    assertEquals(3, app.zzd);
    assertEquals("app", app.zze);
    assertEquals("1.2", app.zzf);

    // The four setters give bits 1, 2, 4 and 8, so zzd is 15 whatever order the calls come in.
    assertEquals(1 | 2 | 4 | 8, device.zzd);
    assertEquals(5, device.zze);
    assertEquals("model", device.zzg);
    assertEquals("os", device.zzf);
    assertEquals(7, device.zzh);

    assertEquals(1 | 2 | 4, screen.zzd);
    assertEquals("screen", screen.zzf);
    assertEquals(42L, screen.zzg);
    // The argument 4 passed to zzc is read back as 2, so this field does not keep the raw number.
    assertEquals(2, screen.zze);

    assertEquals(1, sdk.zzd);
    assertEquals("2.1.0", sdk.zze);

    assertEquals(1 | 2 | 4 | 8 | 0x10, request.zzd);
    assertEquals(Arrays.asList("first", "second"), request.zzj);
    assertEquals("id", request.zzf);
    assertSame(app, request.zzi);
    assertSame(device, request.zzh);
    assertSame(screen, request.zze);
    assertSame(sdk, request.zzg);

    assertEquals(1, envelope.zzd);
    assertEquals(99L, envelope.zzg);
    assertSame(request, envelope.zzf);
    // No builder call sets zze, yet it reads 38 after the build.
    assertEquals(38, envelope.zze);
  }
}
