// Stands in for Unity Ads web-bridge SharedInstances (build-scrambled member); no web view here.
package com.unity3d.services.core.webview.bridge;

public class SharedInstances {
    public static void a(Invocation invocation) {
    }
}
