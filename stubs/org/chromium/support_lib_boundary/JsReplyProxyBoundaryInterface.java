// Stand-in for androidx.webkit's boundary interface of the same name (the WebView support-library glue).
package org.chromium.support_lib_boundary;

public interface JsReplyProxyBoundaryInterface extends IsomorphicObjectBoundaryInterface {
}
