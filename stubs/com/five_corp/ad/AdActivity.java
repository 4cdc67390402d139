// Stand-in for the Five ad SDK's AdActivity, which no registry here serves: the bridges name it only as a type.
package com.five_corp.ad;

public class AdActivity {
}
