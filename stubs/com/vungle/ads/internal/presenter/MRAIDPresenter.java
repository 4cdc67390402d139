// Stand-in for the Vungle ad SDK's MRAIDPresenter, which no registry here serves: the bridges name it only as a type.
package com.vungle.ads.internal.presenter;

public class MRAIDPresenter {
}
