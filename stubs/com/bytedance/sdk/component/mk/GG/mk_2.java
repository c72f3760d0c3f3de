// Stands in for Pangle's download call (build-scrambled name).
package com.bytedance.sdk.component.mk.GG;

public class mk_2 {
}
