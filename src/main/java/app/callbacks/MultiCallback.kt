/*
 * Adapts one object to many unrelated listener, factory and continuation interfaces: each
 * constructor stores a target object and a kind number, and each interface method casts the target
 * to the type that method needs and forwards the call. Window inset handling positions bars and a
 * status guard view. Document changes are merged per key in a sorted map. Realtime query listens
 * are registered and released on a connection. Ad, camera, task and billing callbacks are relayed,
 * so the constructor used must match the callbacks the instance is later handed to.
 */
package app.callbacks

import accessibility.ViewCommand
import analytics.AnalyticsEventReceiver
import android.content.ClipDescription
import android.content.ContentResolver
import android.content.Context
import android.content.res.AssetManager
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsetsController
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.view.menu.MenuBuilder
import appcompat.ActionMenuView
import appcompat.Toolbar
import androidx.core.view.B_2
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import camera.CameraCallbacks
import camera.CameraController
import camera.CameraTask
import checks.Preconditions2
import com.android.billingclient.api.ProxyBillingActivityV2
import com.bumptech.glide.load.data.e_2
import com.bumptech.glide.load.engine.s_2
import com.bumptech.glide.load.engine.t_2
import com.bumptech.glide.load.engine.v_2
import com.bumptech.glide.load.engine.executor.GlideExecutor
import com.bumptech.glide.util.pool.FactoryPools
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener
import com.facebook.K_2
import com.facebook.ads.MediaView
import com.facebook.ads.MediaViewListener
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.internal.play_billing.zze
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import behavior.SwipeDismissBehavior
import bottomappbar.BottomAppBar
import com.google.android.material.internal.ViewUtils.RelativePadding
import com.google.common.reflect.x_2
import com.google.firebase.database.core.A_2
import com.google.firebase.database.core.F_2
import com.google.firebase.database.core.y_2
import com.google.firebase.firestore.core.DocumentViewChange
import com.otaliastudios.cameraview.CameraView
import androidx.core.content.ContextCompat
import delegate.SheetBehavior
import engine.EngineParams
import events.EventLogger
import helper.AdHelper
import input.ClipData2
import insets.LegacyInsetsController
import java.io.File
import java.io.IOException
import java.nio.channels.FileChannel
import java.util.TreeMap
import loader.AssetDataFetcher
import loader.DataFetcher
import loader.Emitter
import loader.FetchRequest
import loader.Loader
import loader.UriDataFetcher
import loader.UriFetcherFactory
import logging.Logger
import mediation.NativeAdHolder
import nativead.NativeAdState
import preview.CameraHandle
import reward.RewardHolder
import runner.TaskRunner
import tasks.TaskSource
import widget.ToolbarHolder
import widget.ViewUtils
import com.solnoto.plant.identifier.R

/**
 * None of the methods check which constructor was used; calling a method whose cast does not match
 * the stored target throws ClassCastException. The kind field is read only by createDataFetcher
 * and onUserEarnedReward, so for the other methods the target's type alone decides whether a call
 * can succeed.
 */
class MultiCallback : PAGInterstitialAdInteractionListener, AnalyticsEventReceiver, OnUserEarnedRewardListener,
    ViewCommand, FactoryPools.Factory<Any?>, SuccessContinuation<Any?, Any?>, com.google.firebase.database.connection.b_2, y_2,
    com.google.android.material.internal.ViewUtils.OnApplyWindowInsetsListener, ActivityResultCallback<Any?>, OnApplyWindowInsetsListener,
    OnSuccessListener<Any?>, MenuBuilder.Callback, Loader, Emitter, UriFetcherFactory, org.chromium.net.c_2,
    Continuation<Any?, Any?>, MediaViewListener {
    /**
     * Set by every constructor; the Context constructor may replace the requested value with 10,
     * so the stored kind can differ from the argument.
     */
    var kind: Int
    /**
     * The object all callbacks delegate to; its expected type depends on which method is called.
     */
    val target: Any?

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Starts with an empty sorted map, which applyDocumentChange fills and rewrites in place.
     */
    constructor() {
        kind = 14
        this.target = TreeMap<Any, Any>()
    }

    /**
     * The wrapped logger is the target that logEvent casts to.
     */
    constructor(loggerImpl: com.facebook.appevents.k_2) {
        kind = 10
        target = loggerImpl
    }

    constructor(context: Context, str: String?) : this(com.facebook.appevents.k_2(context, str))

    /**
     * Only kind 15 is honoured; any other value is discarded, kind becomes 10 and a fresh logger
     * is created with a null second argument.
     */
    constructor(context: Context, kind: Int) {
        this.kind = kind
        when (kind) {
            15 -> {
                val appidPreferences = context.getSharedPreferences(
                    "com.google.android.gms.appid",
                    0
                )
                this.target = appidPreferences
                // The marker lives in the no-backup directory, so it is absent after a restore
                // even when the preferences file came back.
                val noBackupFilesDir = ContextCompat.getNoBackupFilesDir(context)
                val appidFile = File(noBackupFilesDir, "com.google.android.gms.appid-no-backup")
                // A newly created marker file means the preferences were restored from a backup
                if (!appidFile.exists()) {
                    try {
                        // createNewFile returns true only for the call that actually created the
                        // file, so the clear runs at most once while the marker exists.
                        if (appidFile.createNewFile()) {
                            // Reads and the clear are done under the instance lock; commit writes
                            // synchronously before the constructor returns.
                            val empty = synchronized(this) { appidPreferences.all.isEmpty() }
                            if (!empty) {
                                Log.i("FirebaseMessaging", "App restored, clearing state")
                                synchronized(this) { appidPreferences.edit().clear().commit() }
                            }
                        }
                    } catch (e: IOException) {
                        if (Log.isLoggable("FirebaseMessaging", 3)) {
                            Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.message)
                        }
                    }
                }
            }
            else -> {
                this.kind = 10
                target = com.facebook.appevents.k_2(context, null)
            }
        }
    }

    /**
     * On API 30 and above the view is also assigned to the controller's c field; below that a
     * legacy controller wraps the view, both built with 10.
     */
    constructor(view: View) {
        kind = 7
        target = if (Build.VERSION.SDK_INT >= 30) B_2(view, 10).apply {
            this.c = view
        } else LegacyInsetsController(view, 10)
    }

    /**
     * Uses the newer controller type whatever the SDK level, with no view and the platform
     * controller stored in d.
     */
    constructor(windowInsetsController: WindowInsetsController) {
        kind = 7
        target = B_2(null, 10).apply {
            this.d = windowInsetsController
        }
    }

    /**
     * Below API 25 the same three values are wrapped in an AdHelper with kind 5 instead of
     * ClipData2.
     */
    constructor(uri: Uri, clipDescription: ClipDescription, uri2: Uri?) {
        kind = 3
        target = if (Build.VERSION.SDK_INT >= 25) { ClipData2(uri, clipDescription, uri2) } else { AdHelper(
            uri,
            5,
            clipDescription,
            uri2
        ) }
    }

    /**
     * The layout argument is not stored; only the view becomes the target.
     */
    constructor(layout: RelativeLayout, view: View) {
        kind = 1
        target = view
    }

    /**
     * Reads the engine parameters from the target and passes the four executors first, then the
     * two listeners and the pool, regardless of the order in which they are read here.
     */
    override fun create(): Any? {
        val params = target as EngineParams
        val firstResource = params.firstResource as GlideExecutor
        val engineListener = params.engineListener as t_2
        val resourceListener = params.resourceListener as v_2
        val secondResource = params.secondResource as GlideExecutor
        val thirdResource = params.thirdResource as GlideExecutor
        val fourthResource = params.fourthResource as GlideExecutor
        val pool = params.pool as x_2
        return s_2(
            firstResource,
            secondResource,
            thirdResource,
            fourthResource,
            engineListener,
            resourceListener,
            pool
        )
    }

    /**
     * A stat size of -1 means the descriptor is not a regular file; it is closed before throwing
     * so the caller never holds it. Otherwise the channel comes from an auto-closing stream over
     * the same descriptor.
     */
    override fun b(): FileChannel {
        val descriptor = target as ParcelFileDescriptor
        if (descriptor.statSize != -1L) {
            return ParcelFileDescriptor.AutoCloseInputStream(descriptor).channel
        }
        descriptor.close()
        throw IllegalArgumentException("Not a file: $descriptor")
    }

    /**
     * The billing response code is parsed from the result data, sent to the activity's receiver
     * together with the data extras when a receiver exists, and the proxy activity is finished in
     * every case.
     */
    override fun onActivityResult(result: Any?) {
        val activityResult = result as ActivityResult
        val activity = target as ProxyBillingActivityV2
        val data = activityResult.data
        val responseCode = zze.zzf(data, "ProxyBillingActivityV2").a
        val receiver = activity.e
        if (receiver != null) {
            receiver.send(responseCode, data?.extras)
        }
        val resultCode = activityResult.resultCode
        // For example, resultCode -1 with responseCode 0 is not logged, while resultCode 0 or any
        // nonzero responseCode is.
        if (resultCode != -1 || responseCode != 0) {
            zze.zzl(
                "ProxyBillingActivityV2",
                "External offer dialog finished with resultCode: " + resultCode + " and billing's responseCode: " + responseCode
            )
        }
        activity.finish()
    }

    // Lays out the bar below the top inset and shows a guard view behind the status bar
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // The original top is kept so the insets are rebuilt only when the top value actually
        // changes below.
        val originalTop = insets.getSystemWindowInsetTop()
        val delegate = target as SheetBehavior
        var newTop = insets.getSystemWindowInsetTop()
        val barView = delegate.barView
        val showGuard: Boolean
        // Without margin layout params the bar is left alone and the guard is hidden further down.
        if (barView != null && barView.layoutParams is ViewGroup.MarginLayoutParams) {
            val marginLayoutParams = delegate.barView.layoutParams as ViewGroup.MarginLayoutParams
            var changed: Boolean
            if (delegate.barView.isShown) {
                // Both rectangles are allocated together on first use, so fitRect is set whenever
                // insetsRect is.
                if (delegate.insetsRect == null) {
                    delegate.insetsRect = Rect()
                    delegate.fitRect = Rect()
                }
                val rect = delegate.insetsRect
                val rect2 = delegate.fitRect
                rect.set(
                    insets.getSystemWindowInsetLeft(),
                    insets.getSystemWindowInsetTop(),
                    insets.getSystemWindowInsetRight(),
                    insets.getSystemWindowInsetBottom()
                )
                val contentRoot = delegate.contentRoot
                // The reflective method can be null or fail; in either case rect keeps the raw
                // system window insets.
                val method = ViewUtils.computeFitSystemWindows
                if (method != null) {
                    try {
                        method.invoke(contentRoot, rect, rect2)
                    } catch (e: Exception) {
                        Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e)
                    }
                }
                val top = rect.top
                val left = rect.left
                val right = rect.right
                val rootInsets = ViewCompat.getRootWindowInsets(delegate.contentRoot)
                // Missing root insets count as zero on both sides.
                val rootLeft = if (rootInsets == null) { 0 } else rootInsets.getSystemWindowInsetLeft()
                val rootRight = if (rootInsets == null) { 0 } else rootInsets.getSystemWindowInsetRight()
                // The bar's layout params are reassigned only when a margin really changed, so
                // unchanged insets do not trigger another layout pass.
                if (marginLayoutParams.topMargin == top && marginLayoutParams.leftMargin == left && marginLayoutParams.rightMargin == right) {
                    changed = false
                } else {
                    marginLayoutParams.topMargin = top
                    marginLayoutParams.leftMargin = left
                    marginLayoutParams.rightMargin = right
                    changed = true
                }
                val context = delegate.context
                // The guard is created once, the first time the top inset is positive; it starts
                // GONE and is appended to the content root, full width, with height equal to the
                // bar's top margin.
                if (top > 0 && delegate.guardView == null) {
                    delegate.guardView = View(context).apply {
                        this.visibility = View.GONE
                    }
                    val layoutParams2 = FrameLayout.LayoutParams(-1, marginLayoutParams.topMargin, 51).apply {
                        leftMargin = rootLeft
                        rightMargin = rootRight
                    }
                    delegate.contentRoot.addView(delegate.guardView, -1, layoutParams2)
                } else {
                    val existingGuard = delegate.guardView
                    if (existingGuard != null) {
                        val layoutParams3 = existingGuard.layoutParams as ViewGroup.MarginLayoutParams
                        // An existing guard is resized only when its height or side margins differ
                        // from the current top margin and root insets.
                        if (layoutParams3.height != marginLayoutParams.topMargin || layoutParams3.leftMargin != rootLeft || layoutParams3.rightMargin != rootRight) {
                            layoutParams3.height = marginLayoutParams.topMargin
                            layoutParams3.leftMargin = rootLeft
                            layoutParams3.rightMargin = rootRight
                            delegate.guardView.layoutParams = layoutParams3
                        }
                    }
                }
                val guardView = delegate.guardView
                showGuard = guardView != null
                // The background color is chosen only while the guard is not yet visible, so it is
                // not reset on each pass while shown.
                if (guardView != null && guardView.visibility != View.VISIBLE) {
                    val guard = delegate.guardView
                    guard.setBackgroundColor(
                        if ((guard.windowSystemUiVisibility and 0x2000) != 0) {
                            ContextCompat.getColor(context, R.color.abc_decor_view_status_guard_light)
                        } else {
                            ContextCompat.getColor(context, R.color.abc_decor_view_status_guard)
                        }
                    )
                }
                // When overlay mode is off and a guard exists, the top inset is consumed: for
                // example a top inset of 63 reaches the child views as 0.
                if (!delegate.overlayMode && showGuard) {
                    newTop = 0
                }
            } else if (marginLayoutParams.topMargin != 0) {
                marginLayoutParams.topMargin = 0
                showGuard = false
                changed = true
            } else {
                showGuard = false
                changed = false
            }
            if (changed) {
                delegate.barView.layoutParams = marginLayoutParams
            }
        } else {
            showGuard = false
        }
        // Visibility is applied on every pass, so a guard is hidden again once the bar is hidden
        // or its params are not margin params.
        val finalGuard = delegate.guardView
        if (finalGuard != null) {
            finalGuard.visibility = if (showGuard) View.VISIBLE else View.GONE
        }
        // The original insets object is dispatched unchanged unless the top was consumed.
        return ViewCompat.onApplyWindowInsets(
            view,
            if (originalTop != newTop) {
                insets.replaceSystemWindowInsets(
                    insets.getSystemWindowInsetLeft(),
                    newTop,
                    insets.getSystemWindowInsetRight(),
                    insets.getSystemWindowInsetBottom()
                )
            } else {
                insets
            }
        )
    }

    /**
     * Returns whether the view was dismissed; the return value alone tells the caller if the view
     * moved.
     */
    override fun onSwipeStart(view: View): Boolean {
        val swipeDismissBehavior = target as SwipeDismissBehavior<*>
        // Only views accepted by v are pushed fully out of view, made transparent and reported to
        // the dismiss listener. Returning false leaves the view untouched.
        if (swipeDismissBehavior.v(view)) {
            // The offset is negative for direction 0 in right-to-left layouts and for direction 1
            // in left-to-right layouts; for example a 300-pixel view with direction 1 and rtl
            // false moves 300 pixels left, any other combination moves it 300 pixels right.
            val rtl = view.layoutDirection == 1
            val direction = swipeDismissBehavior.d
            view.offsetLeftAndRight(
                if ((direction == 0 && rtl) || (direction == 1 && !rtl)) { -view.width } else { view.width }
            )
            view.alpha = 0.0f
            swipeDismissBehavior.listener?.onDismiss(view)
            return true
        }
        return false
    }

    /**
     * Keeps at most one pending change per document key, merging a new change with the stored one.
     * ADDED then MODIFIED stays ADDED with the new document, ADDED then REMOVED drops the key,
     * MODIFIED then REMOVED becomes REMOVED with the older document, and REMOVED then ADDED
     * becomes MODIFIED.
     */
    fun applyDocumentChange(change: DocumentViewChange) {
        val document = change.b
        val key = document.a
        @Suppress("UNCHECKED_CAST")
        val changes = target as TreeMap<com.google.firebase.firestore.model.h_2, DocumentViewChange>
        // The first change for a key is stored as given.
        val oldChange = changes[key]
        if (oldChange == null) {
            changes[key] = change
            return
        }
        val added = DocumentViewChange.Type.ADDED
        val oldType = oldChange.a
        val newType = change.a
        // A stored METADATA change is replaced outright by any newer change other than ADDED.
        if (newType != added && oldType == DocumentViewChange.Type.METADATA) {
            changes[key] = change
        } else if (newType == DocumentViewChange.Type.METADATA && oldType != DocumentViewChange.Type.REMOVED) {
            // A newer METADATA change keeps the stored type but takes the newer document, unless
            // the stored change is REMOVED.
            changes[key] = DocumentViewChange(oldType, document)
        } else {
            val modified = DocumentViewChange.Type.MODIFIED
            if (newType == modified && oldType == modified) {
                changes[key] = DocumentViewChange(modified, document)
            } else if (newType == modified && oldType == added) {
                changes[key] = DocumentViewChange(added, document)
            } else {
                val removed = DocumentViewChange.Type.REMOVED
                if (newType == removed && oldType == added) {
                    changes.remove(key)
                } else if (newType == removed && oldType == modified) {
                    changes[key] = DocumentViewChange(removed, oldChange.b)
                } else if (newType != added || oldType != removed) {
                    Logger.fail("Unsupported combination of changes %s after %s", newType, oldType)
                    throw NullPointerException()
                } else {
                    changes[key] = DocumentViewChange(modified, document)
                }
            }
        }
    }

    /**
     * The request is ignored; kind 22 selects an asset fetcher over the target AssetManager, every
     * other kind a Uri fetcher, and both receive this instance.
     */
    override fun createDataFetcher(request: FetchRequest): DataFetcher {
        return when (kind) {
            22 -> AssetDataFetcher(0, target as AssetManager, this)
            else -> UriDataFetcher(this)
        }
    }

    /**
     * Every bundle is logged with the same two fixed strings as origin and name.
     */
    override fun logAnalyticsEvent(bundle: Bundle) {
        (target as EventLogger).logEvent("clx", "_ae", bundle)
    }

    /**
     * The event is dropped silently when K_2.c() returns false.
     */
    fun logEvent(bundle: Bundle?, eventName: String?) {
        if (K_2.c()) (target as com.facebook.appevents.k_2).g(bundle, eventName)
    }

    /**
     * The target must be a ContentResolver; the fetcher is built with the uri and 1.
     */
    override fun createStreamFetcher(uri: Uri): e_2 {
        return com.bumptech.glide.load.data.a_2(target as ContentResolver, uri, 1)
    }

    /**
     * Builds the query spec from the query's two parts. A request is sent only when f returns a
     * listen and a() holds; the tag and its query params are added only for tagged listens. b()
     * runs in every case.
     */
    override fun k(query: com.google.firebase.database.core.view.i) {
        val connection = (target as com.google.firebase.database.core.l_2).d as com.google.firebase.database.connection.o_2
        val list = query.a.c()
        val map = query.b.a()
        val querySpec = com.google.firebase.database.connection.n_2(list, map)
        val logger = connection.x
        if (logger.isDebugEnabled()) {
            logger.debug("unlistening on $querySpec", null)
        }
        val listen = connection.f(querySpec)
        if (listen != null && connection.a()) {
            val request = HashMap<String, Any?>()
            val spec = listen.b
            request["p"] = Preconditions2.joinPath(spec.a)
            val tag = listen.d
            if (tag != null) {
                request["q"] = spec.b
                request["t"] = tag
            }
            connection.l("n", false, request, null)
        }
        connection.b()
    }

    /**
     * Forwarded only when the menu view has a callback in v.
     */
    override fun onMenuModeChange(menu: MenuBuilder) {
        val callback = (target as ActionMenuView).v
        if (callback != null) {
            callback.onMenuModeChange(menu)
        }
    }

    /**
     * Returns false when no listener is set in A.
     */
    override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
        val itemClickListener = (target as ActionMenuView).A
        if (itemClickListener != null) {
            val iterator = ((itemClickListener as ToolbarHolder).toolbar as Toolbar).G_3.b.iterator()
            if (iterator.hasNext()) {
                iterator.next()
                throw NullPointerException()
            }
        }
        return false
    }

    /**
     * Registers a listen for the query: the completion listener is wrapped in a CameraCallbacks
     * with kind 26, and the listen is stored in the map before any request goes out.
     */
    override fun n(
        query: com.google.firebase.database.core.view.i,
        tag: A_2?,
        listener: F_2,
        completionListener: F_2
    ) {
        val connection = (target as com.google.firebase.database.core.l_2).d as com.google.firebase.database.connection.o_2
        val list = query.a.c()
        val map = query.b.a()
        val tagId: Long? = if (tag != null) tag.a else null
        val callbacks = CameraCallbacks(this, 26, completionListener, false)
        val querySpec = com.google.firebase.database.connection.n_2(list, map)
        val logger = connection.x
        if (logger.isDebugEnabled()) {
            logger.debug("Listening on $querySpec", null)
        }
        val listens = connection.o
        // A second listen for an equal spec fails this check before anything is stored.
        Preconditions2.checkState(!listens.containsKey(querySpec), "listen() called twice for same QuerySpec.")
        if (logger.isDebugEnabled()) {
            logger.debug("Adding listen query: $querySpec", null)
        }
        val listen = com.google.firebase.database.connection.l_2(callbacks, querySpec, tagId, listener)
        listens.put(querySpec, listen)
        // When a() is false the listen stays stored and is not sent here; b() still runs.
        if (connection.a()) {
            connection.j(listen)
        }
        connection.b()
    }

    /**
     * Each flag decides whether the matching inset is recorded. Only left or right changes cancel
     * U and T and call B() then A(); a bottom change alone is only stored. The insets are returned
     * unconsumed.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat, padding: RelativePadding): WindowInsetsCompat {
        val bar = target as BottomAppBar
        if (bar.f0) {
            bar.m0 = insets.getSystemWindowInsetBottom()
        }
        var leftChanged = false
        var rightChanged = false
        if (bar.g0) {
            leftChanged = bar.o0 != insets.getSystemWindowInsetLeft()
            bar.o0 = insets.getSystemWindowInsetLeft()
        }
        if (bar.h0) {
            rightChanged = bar.n0 != insets.getSystemWindowInsetRight()
            bar.n0 = insets.getSystemWindowInsetRight()
        }
        if (leftChanged || rightChanged) {
            bar.U?.cancel()
            bar.T?.cancel()
            bar.B()
            bar.A()
        }
        return insets
    }

    /**
     * Ad events are ignored when no callback is set on the holder.
     */
    override fun onAdClicked() {
        (target as AdCallbackHolder).adCallback?.reportAdClicked()
    }

    override fun onAdDismissed() {
        (target as AdCallbackHolder).adCallback?.onAdClosed()
    }

    /**
     * The impression is reported only if a callback existed when the ad opened; the field is read
     * again before reporting.
     */
    override fun onAdShowed() {
        val holder = target as AdCallbackHolder
        val callback = holder.adCallback
        if (callback != null) {
            callback.onAdOpened()
            holder.adCallback?.reportAdImpression()
        }
    }

    /**
     * Only video completion is forwarded; the other media events below do nothing.
     */
    override fun onComplete(view: MediaView?) {
        (target as NativeAdState).nativeAdCallback?.onVideoComplete()
    }

    override fun onEnterFullscreen(view: MediaView?) {
    }

    override fun onExitFullscreen(view: MediaView?) {
    }

    override fun onFullscreenBackground(view: MediaView?) {
    }

    override fun onFullscreenForeground(view: MediaView?) {
    }

    override fun onPause(view: MediaView?) {
    }

    override fun onPlay(view: MediaView?) {
    }

    /**
     * Logs the close through the controller, then posts a CameraTask with kind 3 to the view
     * rather than running it on the calling thread.
     */
    override fun onSuccess(obj: Any?) {
        val callbacks = (target as CameraHandle).callbacks
        (callbacks.first as CameraController).log(1, "dispatchOnCameraClosed")
        (callbacks.second as CameraView).j_2.post(CameraTask(callbacks, 3, 0.toByte()))
    }

    /**
     * Kind 5 reports to the reward holder; every other kind assumes a native ad holder.
     */
    override fun onUserEarnedReward(rewardItem: RewardItem) {
        when (kind) {
            5 -> {
                (target as RewardHolder).callback.onUserEarnedReward()
                return
            }
            else -> {
                (target as NativeAdHolder).callback.onUserEarnedReward()
                return
            }
        }
    }

    override fun onVolumeChange(view: MediaView?, f: Float) {
    }

    /**
     * Submits a task built from this instance with 24, under the name used for the run.
     */
    fun buildOverlays() {
        (target as TaskRunner).runTask(
            com.google.common.util.concurrent.p_2(
                this,
                24
            ),
                    "build overlays"
        )
    }

    /**
     * A failed task leaves the owner unchanged unless alwaysApply is set; otherwise owner.current
     * takes the source value. The same task is returned in both cases, so later steps see its
     * original outcome.
     */
    override fun then(task: Task<Any?>): Any? {
        val source = target as TaskSource
        if (!task.isSuccessful && !source.alwaysApply) {
            return task
        }
        source.owner.current = source.value
        return task
    }

    override fun createAssetFetcher(assets: AssetManager, s: String): e_2 {
        return com.bumptech.glide.load.data.k_2(assets, s, 0)
    }

    /**
     * The returned task always completes with null. With settings, the controller's m.w is called
     * and q is completed; trySetResult does not throw if q was already completed.
     */
    override fun then(settings: Any?): Task<Any?> {
        val task: Task<Any?>
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null)
            task = Tasks.forResult<Any?>(null)
        } else {
            val callbacks = target as CameraCallbacks
            com.google.firebase.crashlytics.internal.common.k_2.a(
                callbacks.second as com.google.firebase.crashlytics.internal.common.k_2
            )
            val controller = callbacks.second as com.google.firebase.crashlytics.internal.common.k_2
            controller.m.w(controller.e.a, null)
            controller.q.trySetResult(null)
            task = Tasks.forResult<Any?>(null)
        }
        return task
    }

    /**
     * setResult throws if this completion source already has a result, so a second success call
     * fails.
     */
    override fun onSuccess(str: String?) {
        @Suppress("UNCHECKED_CAST")
        (target as TaskCompletionSource<String?>).setResult(str)
    }
}
