// Stand-in for the consent library's repeated-field list, which no registry serves under this name.
package com.google.android.gms.internal.consent_sdk;

import java.util.ArrayList;

public final class zzqr extends ArrayList<Object> {
  static final zzqr EMPTY = new zzqr(0, false);
  private final boolean modifiable;

  private zzqr(int capacity, boolean modifiable) {
    super(capacity);
    this.modifiable = modifiable;
  }

  /** Whether the list may be changed. */
  public boolean zzc() {
    return modifiable;
  }

  /** A modifiable copy with the given capacity. */
  public zzqr zzd(int capacity) {
    zzqr copy = new zzqr(capacity, true);
    copy.addAll(this);
    return copy;
  }
}
