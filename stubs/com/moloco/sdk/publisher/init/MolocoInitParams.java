// Stand-in for the Moloco ad SDK's MolocoInitParams, which no registry here serves: the bridges name it only as a type.
package com.moloco.sdk.publisher.init;

public class MolocoInitParams {
}
