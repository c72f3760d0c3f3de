// Stands in for Material's ViewUtils.RelativePadding (build-scrambled name).
package com.google.android.material.internal;

public class p_2 {
}
