// Stands in for Unity Ads web-bridge Invocation.
package com.unity3d.services.core.webview.bridge;

public class Invocation {
}
