// Stand-in for the Tencent GDT ad SDK's ADListener, which no registry here serves: the bridges name it only as a type.
package com.qq.e.comm.adevent;

public interface ADListener {
}
