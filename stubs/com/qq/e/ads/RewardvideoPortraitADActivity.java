// Stand-in for the Tencent GDT ad SDK's RewardvideoPortraitADActivity, which no registry here serves: the bridges name it only as a type.
package com.qq.e.ads;

public class RewardvideoPortraitADActivity {
}
