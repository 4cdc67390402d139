// Stand-in for the Vungle ad SDK's AdActivity, which no registry here serves: the bridges name it only as a type.
package com.vungle.ads.internal.ui;

public class AdActivity {
}
