/*
 * Keeps one object in wrapped and serves several interfaces with it. Each method that uses it
 * casts it to the type it needs: a LoadingView for accept, a NavigationMenu for
 * onMenuItemSelected, a LabeledRect list for transformRects and topMapped, and a
 * WebMessageListener for onPostMessage. The constructor argument therefore decides which methods
 * work, and the others fail on their cast. Incoming WebView messages are unwrapped from boundary
 * interfaces into a compat WebMessage and then forwarded.
 */
package handler

import app.ads.AdStateCallback
import adhelper.AdHelper
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.PointF
import android.graphics.RectF
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import android.widget.RelativeLayout
import androidx.appcompat.view.menu.MenuBuilder
import boundary.PostMessageService
import bridge.ListenerBridge
import com.github.loadingview.LoadingView
import com.google.firebase.firestore.K_2
import com.solnoto.plant.identifier.activity.ExploreActivity
import com.solnoto.plant.identifier.R
import com.solnoto.plant.identifier.activity.MainActivity
import com.solnoto.plant.identifier.myApplication.MyApplication
import prefs.AdSdkPref
import app.feedback.IdentifyFragment
import app.feedback.MyPlantsFragment
import geometry.LabeledRect
import geometry.RectTransform
import java.lang.reflect.InvocationHandler
import java.util.Collections
import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface
import org.json.JSONException
import peer.PeerCallable
import reactive.ValueConsumer
import webcompat.ReplyProxy
import webcompat.WebFeature
import webmessage.WebMessage
import webmessage.WebMessageListener

class WebMessageHandler : MenuBuilder.Callback, WebMessageListenerBoundaryInterface, ValueConsumer {

    /**
     * Null after the no-argument constructor, in which case every casting method fails.
     */
    @JvmField
    var wrapped: Any? = null

    constructor()

    constructor(wrapped: Any?) {
        this.wrapped = wrapped
    }

    /**
     * Declares the feature names this listener handles; the array-buffer one pairs with the
     * typed-payload branch in onPostMessage.
     */
    override fun getSupportedFeatures(): Array<String?> {
        return arrayOf<String?>(
            "WEB_MESSAGE_LISTENER",
            "WEB_MESSAGE_ARRAY_BUFFER"
        )
    }

    /**
     * The argument is ignored, and each call counts as one tick. Example: from 350, h reaches 360,
     * is reset to 0, and i grows by one. postInvalidate may be called off the UI thread.
     */
    override fun accept(t: Any?) {
        val loadingView = wrapped as LoadingView
        // Advance the rotation by 10 degrees; a full turn wraps around and counts one cycle
        loadingView.h += 10
        if (loadingView.h >= 360) {
            loadingView.h = 0
            loadingView.i++
        }
        loadingView.postInvalidate()
    }

    /**
     * Returns true only for the explore item. My plants and identify swap the fragment but still
     * return false, and a missing listener does nothing.
     */
    override fun onMenuItemSelected(m: MenuBuilder, item: MenuItem): Boolean {
        val navigation = wrapped as NavigationMenu
        val listener = navigation.itemSelectedListener
        var handled = false
        if (listener != null) {
            val activity = (listener as ListenerBridge).owner as MainActivity
            val fragmentManager = activity.e()
            if (item.itemId == R.id.nav_my_plants) {
                MyApplication.analytics.logEvent(Bundle(), "nav_my_plants_click")
                (activity.binding.headerLayout as RelativeLayout).visibility = View.VISIBLE
                fragmentManager.beginTransaction().replace(R.id.fragment_container, MyPlantsFragment()).commit()
            } else if (item.itemId == R.id.nav_identify) {
                MyApplication.analytics.logEvent(Bundle(), "nav_identity_click")
                (activity.binding.headerLayout as RelativeLayout).visibility = View.GONE
                fragmentManager.beginTransaction().replace(R.id.fragment_container, IdentifyFragment()).commit()
            } else if (item.itemId == R.id.nav_explore) {
                MyApplication.analytics.logEvent(Bundle(), "nav_explore_click")
                (activity.binding.headerLayout as RelativeLayout).visibility = View.VISIBLE
                val preferences = AdSdkPref.getInstance(activity).preferences as SharedPreferences
                // The flag defaults to "1", so a missing key still loads the ad. Only exactly "0"
                // skips the load and publishes null to nativeStateExplore instead.
                if (preferences.getString("explore_native", "1") != "0") {
                    AdHelper.getInstance()
                    AdHelper.loadNativeAd(
                        activity,
                        MyApplication.adUnitIdNative,
                        R.layout.custom_native_ad_layout,
                        AdStateCallback(7)
                    )
                } else {
                    MyApplication.nativeStateExplore.setValue(null)
                }
                activity.startActivity(Intent(activity, ExploreActivity::class.java))
                handled = true
            }
        }
        return handled
    }

    override fun onMenuModeChange(cb: MenuBuilder) {

    }

    /**
     * Maps all four corners of each rect and keeps their axis-aligned bounds, since a rotating
     * transform turns a box into a tilted quad. If mapPoint rotated 90 degrees about the origin,
     * (0,0,2,1) would give corners (0,0), (0,2), (-1,2) and (-1,0), and bounds (-1,0,0,2). Labels
     * are kept, and a new handler is returned.
     */
    fun transformRects(matrix: RectTransform): WebMessageHandler {
        val transformedRects = mutableListOf<LabeledRect>()
        for (rect1 in wrapped as List<LabeledRect>) {
            // The edges start inverted at plus and minus Float.MAX_VALUE so the first point can
            // replace all four.
            val transRect =
                RectF(
                    Float.MAX_VALUE,
                    Float.MAX_VALUE,
                    -Float.MAX_VALUE,
                    -Float.MAX_VALUE
                )
            // corner[x] = y is Kotlin indexed-set syntax for PointF.set(x, y).
            val corner = PointF()
            val bounds = rect1.rect

            // Map top-left corner
            corner[bounds.left] = bounds.top
            var transformedCorner = matrix.mapPoint(corner)
            LabeledRect.expand(transRect, transformedCorner)

            // Map top-right corner
            transformedCorner[bounds.right] = bounds.top
            // The last mapped point is reused as scratch: the next corner overwrites it before
            // mapping.
            transformedCorner = matrix.mapPoint(transformedCorner)
            LabeledRect.expand(transRect, transformedCorner)

            // Map bottom-right corner
            transformedCorner[bounds.right] = bounds.bottom
            transformedCorner = matrix.mapPoint(transformedCorner)
            LabeledRect.expand(transRect, transformedCorner)

            // Map bottom-left corner
            transformedCorner[bounds.left] = bounds.bottom
            transformedCorner = matrix.mapPoint(transformedCorner)
            LabeledRect.expand(transRect, transformedCorner)

            transformedRects.add(
                LabeledRect(
                    transRect,
                    rect1.label
                )
            )
        }
        return WebMessageHandler(transformedRects)
    }

    /**
     * Sorts the wrapped list in place, so anyone sharing it sees the new order. It then converts
     * every item and keeps the first count results. With five items, count 3 gives three results
     * and count 10 gives all five; a negative count makes subList throw.
     */
    fun topMapped(count: Int, mapFunction: RectTransform): List<Any?> {
        val mapped = mutableListOf<Any?>()
        val items: MutableList<LabeledRect> = wrapped as MutableList<LabeledRect>
        Collections.sort(items)
        for (item in items) {
            mapped.add(mapFunction.convert(item.rect, item.label))
        }
        return mapped.subList(0, Math.min(count, mapped.size))
    }

    @Throws(JSONException::class)
    override fun onPostMessage(
        webView: WebView?,
        message: InvocationHandler?,
        sourceOrigin: Uri?,
        isMainFrame: Boolean,
        replyProxy: InvocationHandler?
    ) {
        val message = PostMessageService.getMessage(
            WebMessageBoundaryInterface::class.java,
            message
        )
        // A null message or a null port array throws a NullPointerException here.
        val portBoundaryInterfaces = message!!.getPorts()
        val ports: Array<K_2?> =
            arrayOfNulls<K_2>(portBoundaryInterfaces!!.size)
        for (i in ports.indices) {
            ports[i] = K_2(
                14, false
            )
            ports[i]!!.c = PostMessageService.getMessage(
                WebMessagePortBoundaryInterface::class.java,
                portBoundaryInterfaces[i]
            )
        }

        val messageCompat: WebMessage?
        if (WebFeature.WEB_MESSAGE_ARRAY_BUFFER.isSupportedByWebView()) {
            val messagePayloadBoundaryInterface =
                PostMessageService.getMessage(
                    WebMessagePayloadBoundaryInterface::class.java,
                    message.getMessagePayload()
                )
            messageCompat = when (messagePayloadBoundaryInterface.getType()) {
                1 -> WebMessage(
                    messagePayloadBoundaryInterface.getAsArrayBuffer(),
                    ports
                )
                0 -> WebMessage(
                    messagePayloadBoundaryInterface.getAsString(),
                    ports
                )
                else -> null
            }
        } else {
            messageCompat = WebMessage(
                message.getData(),
                ports
            )
        }

        // An unrecognised payload type ends here, so the listener is never called for it.
        if (messageCompat == null) {
            return
        }

        val replyProxyBoundary: IsomorphicObjectBoundaryInterface = PostMessageService.getMessage(
            JsReplyProxyBoundaryInterface::class.java,
            replyProxy
        )
        // getOrCreatePeer returns the ReplyProxy already attached to this proxy object, or builds
        // one through PeerCallable on first use.
        val replyPeer = replyProxyBoundary.getOrCreatePeer(PeerCallable(replyProxyBoundary, 4)) as ReplyProxy
        (wrapped as WebMessageListener).onPostMessage(
            webView,
            messageCompat,
            sourceOrigin,
            isMainFrame,
            replyPeer
        )
    }
}
