// Stand-in for the Yandex Mobile Ads ad SDK's AdActivity, which no registry here serves: the bridges name it only as a type.
package com.yandex.mobile.ads.common;

public class AdActivity {
}
