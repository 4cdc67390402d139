// Stand-in for the Moloco ad SDK's MediationInfo, which no registry here serves: the bridges name it only as a type.
package com.moloco.sdk.publisher;

public class MediationInfo {
}
