// Stand-in for the consent library's constructor marker type, which no registry serves under this name.
package com.google.android.gms.internal.consent_sdk;

final class zzhb {
  private zzhb() {}
}
