/*
 * Plays one of many unrelated roles behind a single class: each constructor pairs an integer kind
 * with a delegate object, and each interface method casts that delegate to the one type it needs.
 * The roles include chunked download writing, handling a plant identification HTTP reply, a
 * database node filter that reports child events, session settings read from application
 * meta-data, ContentInfo building, fetcher factories and type variable resolution. Nothing checks
 * that a called method matches the delegate, except get(), which branches on kind. A method used
 * with the wrong delegate throws ClassCastException at call time.
 */
package app.adapters

import app.callbacks.NativeAdMediator
import app.feedback.ErrorToastRunnable
import app.feedback.IdentifyFragment
import batches.ChangeBatch
import checks.Assertions
import content.AdSdkPref
import download.ChunkDownloader
import events.ModeListener
import events.StateListener
import filter.ChangeAccumulator
import filter.ChildSource
import filter.NodeFilter
import keys.SortedKeySet
import loaders.Action
import loaders.AssetDataFetcher
import loaders.AssetFetcherFactory
import loaders.DataFetcher
import loaders.FetchRequest
import loaders.LoaderFactory
import loaders.UriFetcherFactory
import messages.MessageRunnable
import runnables.UiRunnable
import scheduling.TaskScheduler
import snapshot.ChildKey
import snapshot.DefaultIndex
import snapshot.Index
import snapshot.IndexedNode
import snapshot.NamedNode
import snapshot.Node
import textinput.EditTextHelper
import timing.TimeSpan

import android.app.Activity
import android.content.ClipData
import android.content.ContentResolver
import android.content.Context
import android.content.res.AssetFileDescriptor
import android.content.res.AssetManager
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.view.ContentInfo
import android.widget.EditText

import androidx.core.view.f_2
import androidx.datastore.core.CorruptionException

import com.bumptech.glide.load.data.e_2
import com.bumptech.glide.load.data.n_2
import com.bytedance.sdk.component.mk.GG.kr
import com.bytedance.sdk.component.mk.GG.mk_2
import com.bytedance.sdk.component.mk.GG.ot
import com.bytedance.sdk.component.mk.GG.wPM
import com.bytedance.sdk.openadsdk.api.init.BiddingTokenCallback
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener
import com.facebook.internal.G_2
import com.facebook.internal.GamingAction
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.common.collect.ImmutableMap
import com.google.common.reflect.v_2
import com.google.firebase.database.core.view.Event
import com.google.firebase.firestore.K_2
import com.google.firebase.firestore.core.OnlineState
import com.google.firebase.firestore.core.y_2
import com.google.firebase.firestore.remote.u_2
import com.google.firebase.sessions.settings.g_2
import com.solnoto.plant.identifier.model.PlantModel

import io.grpc.n0_2

import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.util.Arrays
import java.util.UUID
import java.util.concurrent.TimeUnit

import kotlin.time.DurationUnit

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import org.json.JSONException
import org.json.JSONObject

/**
 * Most interface methods here have one matching delegate type and ignore kind, so the constructor
 * chosen decides which of them can be called.
 */
open class DelegatingCallback : BiddingTokenCallback, PAGNativeAdInteractionListener, Callback, wPM,
    androidx.datastore.core.a_2, androidx.core.view.c_2, com.google.firebase.database.connection.b_2, u_2, g_2,
    StateListener, NodeFilter, ModeListener, LoaderFactory, AssetFetcherFactory, UriFetcherFactory {

    // Selects which of the wrapped roles this instance plays.
    @JvmField
    val kind: Int

    /**
     * Set by the constructors and public through JvmField, so other code may swap it; every cast
     * against it happens again on each call.
     */
    @JvmField
    var delegate: Any? = null

    /**
     * General form for roles whose delegate is built elsewhere; the caller must pass an object of
     * the type that the later calls will cast to, for example an AssetManager with kind 25 or
     * Resources with kind 26 for get().
     */
    constructor(delegate: Any?, kind: Int) {
        this.kind = kind
        this.delegate = delegate
    }

    /**
     * Builds a dialog Uri for the action and stores it with kind 14; for a matching action "x" the
     * path is "/dialog/x" under the "fb.gg" host, while other actions take their host and path
     * prefix from the two helper calls.
     */
    constructor(action: String, bundle: Bundle?) {
        kind = 14
        // A null bundle becomes a fresh empty Bundle, so the Uri builder always receives a
        // parameter set.
        val parameters = bundle ?: Bundle()
        // Builds the list of raw values fresh on each call; the contains check below is a linear
        // scan over it.
        val actions = GamingAction.values()
        val rawValues = ArrayList<String>(actions.size)
        for (gamingAction in actions) {
            rawValues.add(gamingAction.rawValue)
        }
        val uri: Uri
        if (rawValues.contains(action)) {
            uri = G_2.a(
                String.format("%s", "fb.gg"),
                "/dialog/$action",
                parameters
            )
        } else {
            uri = G_2.a(com.facebook.internal.g_2.d(), com.facebook.t_2.d() + "/dialog/" + action, parameters)
        }
        delegate = uri
    }

    /**
     * Kind 23 wraps the context. Every other kind reads this app's own meta-data, using flag 128,
     * which is PackageManager.GET_META_DATA. A null context throws NullPointerException here.
     */
    constructor(context: Context?, kind: Int) {
        this.kind = kind
        when (kind) {
            23 -> {
                delegate = K_2(context)
            }

            else -> {
                val metaData = context!!.packageManager.getApplicationInfo(context.packageName, 128).metaData
                // getApplicationInfo gives null meta-data when the manifest declares none;
                // Bundle.EMPTY stands in, so e(), a() and h() return null rather than fail on the
                // cast.
                delegate = metaData ?: Bundle.EMPTY
            }
        }
    }

    /**
     * Gives each kind its starting delegate: 12 an empty HashMap, 13 the access-token shared
     * preferences, 15 an empty ImmutableMap, 17 nothing (delegate stays null), 28 a connection
     * pool, and any other number a HashSet.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            12 -> delegate = HashMap<Any?, Any?>()
            13 -> {
                val sharedPreferences = com.facebook.t_2.a()
                    .getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", 0)
                delegate = sharedPreferences
            }

            // With this empty map, every lookup in y() misses, so y() works only from a variable's
            // bounds.
            15 -> delegate = ImmutableMap.of<Any, Any>()
            17 -> {}
            28 -> {
                val unit = TimeUnit.MINUTES
                val connectionPool = okhttp3.internal.connection.m_2(TaskScheduler.DEFAULT, unit)
                delegate = connectionPool
            }

            else -> delegate = HashSet<Any?>()
        }
    }

    /**
     * Kind 8 keeps the function that n() calls on corruption; whatever it returns is handed back
     * unchanged.
     */
    constructor(produceNewData: (CorruptionException?) -> Any?) {
        kind = 8
        delegate = produceNewData
    }

    /**
     * Only the second layout is kept, with kind 3; the first argument is not stored.
     */
    constructor(layout: ShimmerFrameLayout?, target: ShimmerFrameLayout?) {
        kind = 3
        delegate = target
    }

    constructor(text: EditText?) {
        kind = 9
        // A null EditText fails here with a NullPointerException carrying this message, before any
        // helper is made.
        androidx.core.util.Preconditions.checkNotNull(text, "editText cannot be null")
        delegate = EditTextHelper(text)
    }

    /**
     * Kind 11 keeps a mutable builder; f(), setExtras() and r() change it, and build() turns its
     * current state into the result.
     */
    constructor(data: ClipData, flags: Int) {
        kind = 11
        delegate = ContentInfo.Builder(data, flags)
    }

    /**
     * Each call builds a new ContentInfo from the builder's state at that moment.
     */
    override fun build(): f_2 {
        return f_2(AdSdkPref((delegate as ContentInfo.Builder).build()))
    }

    /**
     * A transport failure marks the chunk failed; contentLength -1 is the failure value that every
     * error path here writes.
     */
    override fun GG(call: mk_2?, e: IOException?) {
        val downloader = delegate as ChunkDownloader
        downloader.success = false
        downloader.contentLength = -1L
    }

    /**
     * The response's own result, from cjd(), decides success. On success contentLength becomes
     * body.GG() plus startOffset. For example, startOffset 1000 and GG() 20000 give 21000, and the
     * loop below then expects 20000 bytes.
     */
    override fun GG(call: mk_2?, response: ot?) {
        if (response != null) {
            val downloader = delegate as ChunkDownloader
            var stream: InputStream? = null
            var body: kr? = null
            try {
                downloader.success = response.cjd()
                if (!downloader.success) {
                    downloader.success = false
                    downloader.contentLength = -1L
                } else {
                    body = response.mA()
                    if (downloader.success && body != null) {
                        downloader.contentLength = body.GG() + downloader.startOffset
                        stream = body.wPM()
                    }
                    if (stream != null) {
                        // Collects the body in 8 KB blocks and writes each full block (and the last one)
                        // to the file, starting at this chunk's offset.
                        val buffer = ByteArray(8192)
                        // position starts at this chunk's offset in the shared file and moves
                        // forward by each block written.
                        var position = downloader.startOffset
                        var filled = 0
                        var total = 0L
                        while (true) {
                            // Each read asks only for the space left in the buffer, so filled
                            // never passes 8192.
                            val read = stream.read(buffer, filled, 8192 - filled)
                            if (read == -1) {
                                break
                            }
                            filled += read
                            total += read.toLong()
                            // With 20000 expected bytes, blocks flush when total reaches 8192,
                            // 16384 and 20000; the last one writes 3616 bytes at startOffset +
                            // 16384.
                            val flush = total % 8192L == 0L ||
                                total == downloader.contentLength - downloader.startOffset
                            downloader.callback.fJ()
                            downloader.callback.RN()
                            if (flush) {
                                // seek and write must run as a pair under the lock, because
                                // another writer moving the shared file pointer between them would
                                // put the block at the wrong place.
                                synchronized(downloader.lock) {
                                    val output = downloader.randomAccessFile
                                    val offset = position
                                    downloader.callback.fJ()
                                    try {
                                        output.seek(offset)
                                        output.write(buffer, 0, filled)
                                    } catch (e: Throwable) {
                                        // A block that did not reach the file fails the chunk.
                                        downloader.success = false
                                    }
                                    // position and filled change only after a flush; bytes still
                                    // in the buffer stay at its front for the next read to extend.
                                    position += filled.toLong()
                                    filled = 0
                                }
                            }
                        }
                        downloader.callback.RN()
                    }
                }
            } catch (e: Throwable) {
                // Any other exception, including one while reading, fails the chunk the same way
                // as a transport error.
                downloader.success = false
                downloader.contentLength = -1L
            } finally {
                // Stream, body and response are closed on every path, and errors from closing are
                // swallowed.
                try {
                    stream?.close()
                    body?.close()
                    response.close()
                    // finish runs only when the file on disk holds exactly contentLength bytes; a
                    // failed or short chunk never calls it.
                    if (downloader.success && downloader.file.length() == downloader.contentLength) {
                        ChunkDownloader.finish(downloader)
                    }
                } catch (ignored: Throwable) {
                }
            }
            return
        }
        // A null response is treated as a failed request.
        val downloader = delegate as ChunkDownloader
        downloader.success = false
        downloader.contentLength = -1L
    }

    /**
     * Cancels the call, then shows error toast 1 only while the fragment is attached and has a
     * context; that context is cast to Activity to reach the UI thread.
     */
    override fun onFailure(call: Call, e: IOException) {
        call.cancel()
        val fragment = delegate as IdentifyFragment
        if (fragment.isAdded) {
            val h = fragment.context
            if (h != null) {
                (h as Activity).runOnUiThread(ErrorToastRunnable(this, 1))
            }
        }
    }

    /**
     * A JSON object with success true is read into a PlantModel. success false shows the server's
     * description, a missing key or bad JSON shows toast 0, and an IOException shows toast 1, the
     * same code as onFailure.
     */
    override fun onResponse(call: Call, response: Response) {
        val fragment = delegate as IdentifyFragment
        try {
            val jSONObject = JSONObject(response.body!!.string())

            // getBoolean throws JSONException when "success" is absent, which lands in the toast 0
            // branch.
            if (jSONObject.getBoolean("success")) {
                val jSONObject2 = jSONObject.getJSONObject("responseData").getJSONObject("jsonResponse")
                // Without an image file no new model is made, and the checks below read whatever
                // fragment.plant held already.
                if (fragment.imageFile != null) {
                    // Each reply gets a new random UUID as its id. isPoisonous and isPetSafe
                    // become "Yes" only for a case-insensitive "true"; "TRUE" gives "Yes", while
                    // "false" or any other text gives "No".
                    fragment.plant = PlantModel(
                        UUID.randomUUID().toString(),
                        fragment.imageFile!!.absolutePath, jSONObject2.getString("plantName"),
                        jSONObject2.getString("description"),
                        jSONObject2.getString("careInstructions"),
                        jSONObject2.getJSONObject("taxonomy")
                            .getString("genus"),
                        jSONObject2.getJSONObject("taxonomy")
                            .getString("family"),
                        jSONObject2.getJSONObject("taxonomy")
                            .getString("scientificName"),
                        "",
                        jSONObject2.getString("wateringStrategy"),
                        jSONObject2.getString("sunlightRequirements"),
                        jSONObject2.getString("soilAndPlantingRequirements"),
                        jSONObject2.getString("fertilizingNeeds"),
                        jSONObject2.getString("temperatureRange"),
                        jSONObject2.getString("humidityLevels"),
                        jSONObject2.getString("commonPestsAndDiseases"),
                        jSONObject2.getString("propagationMethods"),
                        if (jSONObject2.getString("isPoisonous")
                                .equals("true", ignoreCase = true)
                        ) "Yes" else "No",
                        if (jSONObject2.getString("isPetSafe")
                                .equals("true", ignoreCase = true)
                        ) "Yes" else "No",
                        jSONObject2.getString("errorMessage")
                    )
                }

                // && binds before ||, so this branch is taken when both fields are empty, the
                // description contains "Human", or the scientific name contains "N/A". For
                // example, the description "Human hand" goes here even if a name is present.
                if (fragment.plant!!.description.isEmpty() && fragment.plant!!.scientificName.isEmpty() || fragment.plant!!.description.contains(
                        "Human"
                    ) || fragment.plant!!.scientificName.contains("N/A")
                ) {
                    IdentifyFragment.postToUiThread(fragment)
                } else if (fragment.plant!!.description.isEmpty() || fragment.plant!!.scientificName.isEmpty()
                ) {
                    // A single empty field leads to the same call as the first branch; only a
                    // reply with both fields filled and neither marker reaches UiRunnable 3.
                    IdentifyFragment.postToUiThread(fragment)
                } else if (fragment.isAdded) {
                    val h = fragment.context
                    if (h != null) {
                        (h as Activity).runOnUiThread(
                            UiRunnable(this, 3)
                        )
                    }
                }
            } else {
                // The failure text comes from the top-level object; if it is absent, getString
                // throws and toast 0 is shown instead.
                val string = jSONObject.getString("description")
                if (fragment.isAdded) {
                    val h2 = fragment.context
                    if (h2 != null) {
                        (h2 as Activity).runOnUiThread(MessageRunnable(3, this, string))
                    }
                }
            }
        } catch (e: JSONException) {
            // Code 0 marks a reply that could not be read, kept apart from code 1, which marks a
            // failed or broken connection.
            if (fragment.isAdded) {
                val h = fragment.context
                if (h != null) {
                    (h as Activity).runOnUiThread(ErrorToastRunnable(this, 0))
                }
            }
        } catch (e: IOException) {
            // A connection lost while reading the body is handled like a failed call.
            if (fragment.isAdded) {
                val h = fragment.context
                if (h != null) {
                    (h as Activity).runOnUiThread(ErrorToastRunnable(this, 1))
                }
            }
        }
    }

    override fun asSelf(): DelegatingCallback = this

    override fun f(uri: Uri?) {
        (delegate as ContentInfo.Builder).setLinkUri(uri)
    }

    /**
     * Kind 25 wraps the AssetManager delegate with this object as the factory. Kind 26 asks the
     * request for a Uri-to-AssetFileDescriptor loader and pairs it with the Resources delegate.
     * Other kinds return Action(this). request may be null except for kind 26.
     */
    override fun get(request: FetchRequest?): DataFetcher {
        return when (kind) {
            25 -> {
                val assetManager = delegate as AssetManager
                AssetDataFetcher(0, assetManager, this)
            }

            26 -> {
                val loader = request!!.build(Uri::class.java, AssetFileDescriptor::class.java)
                val resources = delegate as Resources
                AssetDataFetcher(resources, loader)
            }

            else -> {
                Action(this)
            }
        }
    }

    override fun onStateChanged(state: Int) {
    }

    /**
     * Needs a ContentResolver delegate; the fetcher reads the given Uri through it.
     */
    override fun buildFetcher(uri: Uri?): e_2 {
        return n_2(1, uri, delegate as ContentResolver)
    }

    /**
     * c, k, m, q, s and x all forward their arguments unchanged to the object returned by e() on
     * the y_2 delegate, so they share one target and k returns its result as is.
     */
    override fun c(id: Int, status: n0_2?) {
        (delegate as y_2).e().c(id, status)
    }

    override fun k(id: Int): SortedKeySet? {
        return (delegate as y_2).e().k(id)
    }

    override fun m(batch: ChangeBatch?) {
        (delegate as y_2).e().m(batch)
    }

    /**
     * Completes the stored task with the string; under the Tasks API a second setResult on the
     * same source throws IllegalStateException.
     */
    override fun onSuccess(str: String?) {
        (delegate as TaskCompletionSource<String?>).setResult(str)
    }

    /**
     * This filter drops no children; it only reports child changes and applies updates.
     */
    override fun filtersNodes(): Boolean {
        return false
    }

    override fun onAdDismissed() {
    }

    /**
     * A click is passed on only when the mediator has an ad callback; with none it is dropped.
     */
    override fun onAdClicked() {
        val callback = (delegate as NativeAdMediator).adCallback
        if (callback != null) {
            callback.reportAdClicked()
        }
    }

    /**
     * The token, null included, goes straight to the signal callbacks as success.
     */
    override fun onBiddingTokenCollected(str: String?) {
        (delegate as SignalCallbacks).onSuccess(str)
    }

    /**
     * Impressions follow the same rule as clicks: reported only if an ad callback exists.
     */
    override fun onAdShowed() {
        val callback = (delegate as NativeAdMediator).adCallback
        if (callback != null) {
            callback.reportAdImpression()
        }
    }

    override fun q(id: Int, status: n0_2?) {
        (delegate as y_2).e().q(id, status)
    }

    override fun s(onlineState: OnlineState?) {
        (delegate as y_2).e().s(onlineState)
    }

    override fun onModeChanged(mode: Int) {
    }

    override fun x(batch: ChangeBatch?) {
        (delegate as y_2).e().x(batch)
    }

    override fun setExtras(extras: Bundle?) {
        (delegate as ContentInfo.Builder).setExtras(extras)
    }

    /**
     * Returns null when the delegate is null, as with kind 17, since the cast here accepts null.
     */
    override fun getIndex(): Index? {
        return delegate as Index?
    }

    /**
     * Ignores the delegate; the fetcher comes only from the manager and path given.
     */
    override fun buildFetcher(manager: AssetManager?, path: String?): e_2 {
        return com.bumptech.glide.load.data.k_2(manager, path, 1)
    }

    /**
     * Returns Unit at once without suspending.
     */
    override fun v(continuation: kotlin.coroutines.Continuation<*>?): Any? {
        return Unit
    }

    override fun r(flags: Int) {
        (delegate as ContentInfo.Builder).setFlags(flags)
    }

    /**
     * The new snapshot's index must be the same instance (===) as the delegate. With no
     * accumulator the new snapshot is returned and no events are made. Otherwise all removals are
     * reported first, then changes and additions. Old {a:1, b:2} and new {b:3, c:4} give removed
     * a, changed b (previous 2), then added c. oldSnap must be non-null in that case.
     */
    override fun updateFullNode(oldSnap: IndexedNode?, newSnap: IndexedNode, accumulator: ChangeAccumulator?): IndexedNode {
        Assertions.check(
            "Can't use IndexedNode that doesn't have filter's index",
            newSnap.index === delegate as Index?
        )
        if (accumulator != null) {
            val defaultIndex = DefaultIndex.INSTANCE
            val newNode = newSnap.node
            for (child in oldSnap!!.node as Iterable<NamedNode>) {
                if (!newNode.hasChild(child.name)) {
                    val removed = IndexedNode(child.node, defaultIndex)
                    accumulator.trackChildChange(
                        com.google.firebase.database.core.view.c_2(
                            Event.EventType.CHILD_REMOVED,
                            removed,
                            child.name,
                            null,
                            null
                        )
                    )
                }
            }
            // A leaf has no children to walk, so after a change to a leaf only removals are
            // reported.
            if (!newNode.isLeafNode()) {
                for (child in newNode as Iterable<NamedNode>) {
                    val oldNode = oldSnap.node
                    val childNode = child.node
                    val key = child.name
                    if (oldNode.hasChild(key)) {
                        val oldChild = oldNode.getImmediateChild(key)
                        // Unequal by equals() counts as changed; an equal child at the same key
                        // gives no event.
                        if (oldChild != childNode) {
                            val changed = IndexedNode(childNode, defaultIndex)
                            val previous = IndexedNode(oldChild, defaultIndex)
                            accumulator.trackChildChange(
                                com.google.firebase.database.core.view.c_2(
                                    Event.EventType.CHILD_CHANGED,
                                    changed,
                                    key,
                                    null,
                                    previous
                                )
                            )
                        }
                        continue
                    }
                    val added = IndexedNode(childNode, defaultIndex)
                    accumulator.trackChildChange(
                        com.google.firebase.database.core.view.c_2(
                            Event.EventType.CHILD_ADDED,
                            added,
                            key,
                            null,
                            null
                        )
                    )
                }
            }
            return newSnap
        }
        return newSnap
    }

    override fun updateChild(
        snap: IndexedNode,
        key: ChildKey?,
        newChild: Node,
        affectedPath: com.google.firebase.database.core.i?,
        source: ChildSource?,
        accumulator: ChangeAccumulator?
    ): IndexedNode {
        // Returns snap itself, with no events, when the value at affectedPath and the child's
        // emptiness both stay the same. Otherwise an empty new child means removal, an empty old
        // child means addition, and anything else means change. Events wrap nodes with the default
        // index.
        Assertions.check("The index must match the filter", snap.index === delegate as Index?)
        val node = snap.node
        val oldChild = node.getImmediateChild(key)
        if (oldChild.getChild(affectedPath) == newChild.getChild(affectedPath) && oldChild.isEmpty() == newChild.isEmpty()) {
            return snap
        }
        if (accumulator != null) {
            val defaultIndex = DefaultIndex.INSTANCE
            if (newChild.isEmpty()) {
                if (node.hasChild(key)) {
                    val removed = IndexedNode(oldChild, defaultIndex)
                    accumulator.trackChildChange(
                        com.google.firebase.database.core.view.c_2(
                            Event.EventType.CHILD_REMOVED,
                            removed,
                            key,
                            null,
                            null
                        )
                    )
                } else {
                    // An empty new child for a key that was never there is allowed only on a leaf
                    // node; the assertion fails otherwise.
                    Assertions.check(
                        "A child remove without an old child only makes sense on a leaf node",
                        node.isLeafNode()
                    )
                }
            } else if (oldChild.isEmpty()) {
                val added = IndexedNode(newChild, defaultIndex)
                accumulator.trackChildChange(
                    com.google.firebase.database.core.view.c_2(
                        Event.EventType.CHILD_ADDED,
                        added,
                        key,
                        null,
                        null
                    )
                )
            } else {
                val changed = IndexedNode(newChild, defaultIndex)
                val previous = IndexedNode(oldChild, defaultIndex)
                accumulator.trackChildChange(
                    com.google.firebase.database.core.view.c_2(
                        Event.EventType.CHILD_CHANGED,
                        changed,
                        key,
                        null,
                        previous
                    )
                )
            }
        }
        // Removing a child from a leaf changes nothing, so the same snapshot comes back;
        // otherwise, for example setting key "a" to empty where it held 1, snap.updateChild makes
        // the new snapshot.
        if (node.isLeafNode() && newChild.isEmpty()) {
            return snap
        }
        return snap.updateChild(key, newChild)
    }

    /**
     * The timeout is a whole number of seconds from the meta-data bundle, turned into a TimeSpan
     * with DurationUnit.SECONDS; 1800 gives a span of 1800 seconds. A missing key gives null,
     * which is kept apart from 0.
     */
    override fun e(): TimeSpan? {
        val metaData = delegate as Bundle
        val timeout: TimeSpan?
        if (metaData.containsKey("firebase_sessions_sessions_restart_timeout")) {
            val duration = com.facebook.appevents.internal.d_2.A(
                metaData.getInt("firebase_sessions_sessions_restart_timeout"),
                DurationUnit.SECONDS
            )
            timeout = TimeSpan(duration)
        } else {
            timeout = null
        }
        return timeout
    }

    /**
     * An empty node is returned unchanged; otherwise the node gets the new priority and keeps its
     * index and its children.
     */
    override fun updatePriority(indexedNode: IndexedNode, priority: Node?): IndexedNode {
        return if (indexedNode.node.isEmpty()) {
            indexedNode
        } else {
            IndexedNode(indexedNode.node.updatePriority(priority), indexedNode.index, indexedNode.children)
        }
    }

    /**
     * containsKey is needed because Bundle.getBoolean gives false for a missing key, which would
     * look like an explicit "disabled".
     */
    override fun a(): Boolean? {
        val metaData = delegate as Bundle
        return if (metaData.containsKey("firebase_sessions_enabled")) {
            metaData.getBoolean("firebase_sessions_enabled")
        } else {
            null
        }
    }

    /**
     * The same holds here: getDouble gives 0.0 for a missing key, so only a present key yields a
     * rate.
     */
    override fun h(): Double? {
        val metaData = delegate as Bundle
        return if (metaData.containsKey("firebase_sessions_sampling_rate")) {
            metaData.getDouble("firebase_sessions_sampling_rate")
        } else {
            null
        }
    }

    /**
     * A mapped variable goes through j(guarded).b. An unmapped variable with no bounds comes back
     * unchanged. So does one with bounds when v_2.a is set and j(guarded).c returns an array equal
     * to the original, element by element. Any other unmapped variable is rebuilt by z_2.e from
     * its declaration, its name and the resolved bounds.
     */
    fun y(variable: TypeVariable<*>, guarded: com.google.common.reflect.f_2?): Type? {
        val key = com.google.common.reflect.g_2(variable)
        val type = (delegate as ImmutableMap<com.google.common.reflect.g_2, Type>)[key]
        if (type == null) {
            val bounds = variable.bounds
            if (bounds.isEmpty()) {
                return variable
            }
            val resolvedBounds = com.google.common.reflect.j(guarded).c(bounds)
            if (v_2.a && Arrays.equals(bounds, resolvedBounds)) {
                return variable
            }
            return com.google.common.reflect.z_2.e(variable.genericDeclaration, variable.name, resolvedBounds)
        }
        return com.google.common.reflect.j(guarded).b(type)
    }

    /**
     * Needs the function delegate from the kind 8 constructor; any exception the function throws
     * reaches the caller.
     */
    override fun n(p0: CorruptionException?): Any? {
        return (delegate as (CorruptionException?) -> Any?).invoke(p0)
    }

    companion object {
        /**
         * Volatile, so a value written on one thread is seen by readers on others; nothing in this
         * class assigns it.
         */
        @Volatile
        @JvmField
        var sharedInstance: DelegatingCallback? = null
    }
}
