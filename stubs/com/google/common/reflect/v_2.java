// Stands in for a Guava reflection switch (build-scrambled name).
package com.google.common.reflect;

public class v_2 {
    public static boolean a;
}
