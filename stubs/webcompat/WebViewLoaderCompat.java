// Stand-in for the androidx.webkit helper that returns the WebView provider's class loader (API 28+).
package webcompat;

import android.webkit.WebView;

public final class WebViewLoaderCompat {
    public static ClassLoader getWebViewClassLoader() {
        return WebView.getWebViewClassLoader();
    }
}
