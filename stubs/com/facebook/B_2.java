// Stands in for the Facebook SDK GraphRequest (build-scrambled name).
package com.facebook;

public class B_2 {
}
