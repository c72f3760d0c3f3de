// Stands in for Unity Ads InMemoryTokenStorage (build-scrambled member): keeps the token.
package com.unity3d.services.ads.token;

public class InMemoryTokenStorage {
    public static String token;

    public static void a(String tokenInfo) {
        token = tokenInfo;
    }
}
