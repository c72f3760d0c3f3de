// Stands in for Guava TypeResolver's guarded type table (build-scrambled name).
package com.google.common.reflect;

public class f_2 {
}
