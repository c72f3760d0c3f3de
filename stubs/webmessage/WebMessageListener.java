// Stand-in for androidx.webkit's WebViewCompat.WebMessageListener.
package webmessage;

import android.net.Uri;
import android.webkit.WebView;

import webcompat.ReplyProxy;

public interface WebMessageListener {
    void onPostMessage(WebView view, WebMessage message, Uri sourceOrigin, boolean isMainFrame, ReplyProxy replyProxy);
}
