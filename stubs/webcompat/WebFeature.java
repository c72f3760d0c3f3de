// Stand-in for androidx.webkit's WebViewFeatureInternal: no WebView support library is present
// here, so no feature is supported by the WebView.
package webcompat;

public enum WebFeature {
    WEB_MESSAGE_ARRAY_BUFFER;

    public boolean isSupportedByWebView() {
        return false;
    }
}
