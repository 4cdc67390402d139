// Stand-in for the consent library's message marker interface, which no registry serves under this name.
package com.google.android.gms.internal.consent_sdk;

public interface zzrr {}
