// Stands in for the Facebook SDK crash-shield upload callback (build-scrambled name).
package com.facebook;

public class d_2 {
    public d_2(Object report, int kind) {
    }
}
