// Stand-in for the consent library's message runtime (the base of its generated messages), which no registry
// serves under this name: only the members the message classes call.
package com.google.android.gms.internal.consent_sdk;

import java.util.HashMap;
import java.util.Map;

public abstract class zzqm {
  private static final Map<Class<?>, zzqm> defaults = new HashMap<>();

  /** Registers the default instance of a message class. */
  protected static void zzz(Class<?> type, zzqm defaultInstance) {
    defaults.put(type, defaultInstance);
  }

  /** Creates a builder for this message. */
  protected final zzqj zzp() {
    return (zzqj) zzb(5, null, null);
  }

  /** An empty repeated field. */
  protected static zzqr zzt() {
    return zzqr.EMPTY;
  }

  /** The message info: the default instance, its field info and the field objects. */
  protected static Object zzw(zzqm defaultInstance, String info, Object[] objects) {
    return new Object[] {defaultInstance, info, objects};
  }

  /** 1: is initialized, 3: message info, 4: new instance, 5: new builder, 6: default instance. */
  protected abstract Object zzb(int method, Object arg0, Object arg1);
}
