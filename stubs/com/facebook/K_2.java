// Stands in for a Facebook SDK internal switch (build-scrambled name); off.
package com.facebook;

public class K_2 {
    public static boolean c() {
        return false;
    }
}
