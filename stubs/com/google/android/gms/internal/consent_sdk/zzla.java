// Stand-in for a consent library message class that zzif names only as a class literal; no registry serves it.
package com.google.android.gms.internal.consent_sdk;

final class zzla {}
