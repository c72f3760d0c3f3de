/*
 * Bundles several unrelated single-method callbacks into one class: four untyped slots hold
 * captured values, and each interface method casts them to the types it needs and forwards them.
 * The AppLovin callbacks pass the slots straight to static helpers. onPaidEvent reports native-ad
 * revenue, onChange completes a first-user task once and queues work on later calls, and get()
 * stages a batch of local writes with overlays. An instance is built for one of these uses, since
 * the same slot is cast to a different type in each.
 */
package app.ads;

import proto.ValueProto;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.ads.qtonz.funtion.AdType;
import com.applovin.impl.d2_2;
import com.applovin.impl.j2_2;
import com.applovin.impl.k2_2;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import analytics.AdAnalytics;
import auth.UserIdentity;
import checks.Checks;
import common.OverlayStore;
import settings.AdSettings;
import store.DocumentStore;
import store.DocumentView;
import store.DocumentViews;
import store.WriteResult;
import tasks.ChangeListener;
import tasks.TaskQueue;
import tasks.ValueSupplier;
import writes.BatchRecord;
import writes.PatchWrite;
import writes.TransformEntry;
import writes.UpdateMask;
import writes.WriteCondition;
import writes.WriteOp;

// Shared implementation of several single-method listeners. The meaning of
// source/first/second/third depends on the interface that is called;
// `kind` selects the paid-event variant.
public final class AdCallbackHandler implements OnPaidEventListener, com.applovin.impl.d_2.b_2, k2_2.a_2, com.applovin.impl.sdk.d_2.a_2, com.applovin.impl.sdk.c_2.c_3, ChangeListener, ValueSupplier {

    /**
     * Read only by onPaidEvent, where 0 and any other value run the same reporting steps and
     * differ only in the extra debug log of case 0.
     */
    public final int kind;

    /**
     * The slots are stored with no checks; a slot of the wrong type surfaces as a
     * ClassCastException when the callback fires, not here.
     */
    public AdCallbackHandler(Object source, Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.source = source;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void a(Activity activity) {
        com.applovin.impl.sdk.j sdk = (com.applovin.impl.sdk.j)third;
        // The activity handed in must be a MaxDebuggerAdUnitDetailActivity or this cast throws;
        // the slots go to j.b in order source, first, second, third.
        MaxDebuggerAdUnitDetailActivity maxdebuggeradunitdetailactivity = (MaxDebuggerAdUnitDetailActivity)activity;
        com.applovin.impl.j.b((j2_2)source, (com.applovin.impl.l_2)first, (com.applovin.impl.m_2)second, sdk, maxdebuggeradunitdetailactivity);
    }

    @Override
    public Object get() {
        // Here source is the DocumentStore, first the set of keys to read, second the List of
        // WriteOp to apply, and third the value passed to addBatch.
        DocumentStore store = (DocumentStore)source;
        HashMap documents = store.remoteCache.readAll((Set)first);
        HashSet invalidKeys = new HashSet<>();
        // Keys whose stored value fails the i() check are noted now, before any write is applied,
        // so the check reflects the state read from the cache.
        for (Map.Entry entry : (Set<Map.Entry>)documents.entrySet()) {
            if (!((com.google.firebase.firestore.model.l_2)entry.getValue()).i()) {
                invalidKeys.add((com.google.firebase.firestore.model.h_2)entry.getKey());
            }
        }
        DocumentViews documentViews = store.documentViews;
        HashMap overlays = new HashMap<>();
        // Overlays are gathered for exactly the keys just read and merged into the views; the
        // views map is then indexed by write key and dereferenced directly, so a key missing from
        // it throws.
        documentViews.fillOverlays(overlays, documents.keySet());
        HashMap views = documentViews.buildViews(new HashSet<>(), documents, overlays);
        ArrayList baseWrites = new ArrayList<>();
        List userWrites = (List)second;
        for (WriteOp op : (List<WriteOp>)userWrites) {
            com.google.firebase.firestore.model.l_2 document = ((DocumentView)views.get(op.key)).document;
            com.google.firebase.firestore.model.m_2 baseObject = null;
            // For each transform the current value at its path is read and baseValue derives a
            // value to keep; e.g. two transforms where one returns null put one field in
            // baseObject. The object is created lazily, so a write whose transforms all return
            // null adds no base write.
            for (TransformEntry transform : (List<TransformEntry>)op.transforms) {
                com.google.firebase.firestore.model.k_2 path = transform.path;
                ValueProto currentValue = document.e.f(path);
                ValueProto baseValue = transform.operation.baseValue(currentValue);
                if (baseValue != null) {
                    if (baseObject == null) {
                        baseObject = new com.google.firebase.firestore.model.m_2();
                    }
                    baseObject.g(baseValue, transform.path);
                }
            }
            if (baseObject != null) {
                // The mask lists just the paths set in baseObject, so the patch touches only those
                // fields.
                UpdateMask mask = com.google.firebase.firestore.model.m_2.c(baseObject.b().s());
                WriteCondition condition = new WriteCondition(null, Boolean.TRUE);
                com.google.firebase.firestore.model.h_2 key = op.key;
                baseWrites.add(new PatchWrite(key, baseObject, mask, condition));
            }
        }
        // Base writes and user writes go into one batch; its id later keys the saved overlays and
        // the returned result.
        BatchRecord batch = store.pendingWrites.addBatch((com.google.firebase.k_2)third, baseWrites, userWrites);
        HashMap overlayChanges = new HashMap<>();
        // Iterates the batch's keys, not the input list, so every key the batch touches gets its
        // local application.
        for (com.google.firebase.firestore.model.h_2 key : (HashSet<com.google.firebase.firestore.model.h_2>)batch.keys()) {
            com.google.firebase.firestore.model.l_2 document = ((DocumentView)views.get(key)).document;
            UpdateMask mask = batch.applyLocally(document, ((DocumentView)views.get(key)).changedFields);
            // For keys that failed i() when read, the mask from applying the batch is discarded
            // and null is passed to overlayFor instead.
            if (invalidKeys.contains(key)) {
                mask = null;
            }
            WriteOp overlay = WriteOp.overlayFor(document, mask);
            // Only non-null overlays are recorded, so keys whose overlayFor result is null are
            // left out of the save.
            if (overlay != null) {
                overlayChanges.put(key, overlay);
            }
            // A document that still fails i() after the batch is applied is passed p_2.b through
            // b().
            if (!document.i()) {
                document.b(com.google.firebase.firestore.model.p_2.b);
            }
        }
        OverlayStore overlayStore = store.overlays;
        int batchId = batch.id;
        // Overlays are saved under the batch id before the result is built from that id and the
        // views.
        overlayStore.save(batchId, overlayChanges);
        return WriteResult.of(batchId, views);
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        // Here source is the NativeAdListener, first the ad unit id, second the NativeAd and third
        // the Context.
        switch (kind) {
        case 0: {
            NativeAdListener nativeadlistener = (NativeAdListener)source;
            Log.d("Brightleaf-Labs", (new StringBuilder()).append("loadNativeAd onAdImpression OnPaidEvent ").append(adValue.getValueMicros()).toString());
            NativeAd nativead = (NativeAd)second;
            nativead.getResponseInfo().getMediationAdapterClassName();
            AdType adtype = AdType.NATIVE;
            AdSettings.current();
            String adapterClassName = nativead.getResponseInfo().getMediationAdapterClassName();
            AdapterResponseInfo adapterresponseinfo = nativead.getResponseInfo().getLoadedAdapterResponseInfo();
            Context context = (Context)third;
            String adUnitId = (String)first;
            // The paid event is reported on every call; the revenue entry is added just when the
            // manager has an adUnitPrefix.
            AdAnalytics.logPaidEvent(context, adValue, adUnitId, adapterClassName, adtype, adapterresponseinfo);
            String prefix = nativeadlistener.manager.adUnitPrefix;
            if (prefix != null) {
                AdAnalytics.logRevenue(adValue, adUnitId, prefix);
            }
            return;
        }

        default: {
            NativeAdListener nativeadlistener = (NativeAdListener)source;
            NativeAd nativead = (NativeAd)second;
            nativead.getResponseInfo().getMediationAdapterClassName();
            AdType adtype = AdType.NATIVE;
            AdSettings.current();
            String adapterClassName = nativead.getResponseInfo().getMediationAdapterClassName();
            AdapterResponseInfo adapterresponseinfo = nativead.getResponseInfo().getLoadedAdapterResponseInfo();
            Context context = (Context)third;
            String adUnitId = (String)first;
            AdAnalytics.logPaidEvent(context, adValue, adUnitId, adapterClassName, adtype, adapterresponseinfo);
            String prefix = nativeadlistener.manager.adUnitPrefix;
            if (prefix != null) {
                AdAnalytics.logRevenue(adValue, adUnitId, prefix);
            }
            break;
        }
        }
    }

    @Override
    public final void a(d2_2 info, j2_2 item) {
        // Unlike a(Activity), this callback expects source to be a com.applovin.impl.j and first
        // the SDK object; the slots are forwarded to j.c ahead of info and item.
        com.applovin.impl.l_2 l_2 = (com.applovin.impl.l_2)second;
        com.applovin.impl.m_2 m_2 = (com.applovin.impl.m_2)third;
        com.applovin.impl.j.c((com.applovin.impl.j)source, (com.applovin.impl.sdk.j)first, l_2, m_2, info, item);
    }

    /**
     * Typed as Object because each implemented interface reads them as different types.
     */
    public final Object source;
    public final Object first;
    public final Object second;
    public final Object third;

    @Override
    public final void a(com.applovin.impl.sdk.ad.b_2 ad) {
        JSONObject jsonobject = (JSONObject)second;
        com.applovin.impl.s_2 s_2 = (com.applovin.impl.s_2)third;
        // Forwards all four slots, cast as shown, to AppLovinAdServiceImpl.e with the loaded ad
        // last.
        AppLovinAdServiceImpl.e((AppLovinAdServiceImpl)source, (AppLovinAdLoadListener)first, jsonobject, s_2, ad);
    }

    @Override
    public final void a(com.applovin.impl.sdk.ad.b_2 ad, String message) {
        com.applovin.impl.sdk.c_2.a_2 a_2 = (com.applovin.impl.sdk.c_2.a_2)second;
        com.applovin.impl.s_2 s_2 = (com.applovin.impl.s_2)third;
        // Forwards the slots to d_2.d followed by the ad and message.
        com.applovin.impl.sdk.d_2.d((com.applovin.impl.sdk.d_2)source, (com.applovin.impl.sdk.d_2.a_2)first, a_2, s_2, ad, message);
    }

    @Override
    public final void onChange() {
        UserIdentity user = UserIdentity.ANONYMOUS;
        com.google.firebase.firestore.core.o_2 client = (com.google.firebase.firestore.core.o_2)source;
        // The AtomicBoolean in first gates the first change: only the call that flips it from
        // false to true completes the TaskCompletionSource with the anonymous user. With three
        // changes, the first sets the result and the next two each post a new n_2 built from the
        // client onto the TaskQueue in third.
        if (((AtomicBoolean)first).compareAndSet(false, true))
        {
            TaskCompletionSource taskcompletionsource = (TaskCompletionSource)second;
            // Fails if the task was completed elsewhere, since setResult on a completed task would
            // itself throw.
            Checks.require(!taskcompletionsource.getTask().isComplete(), "Already fulfilled first user task");
            taskcompletionsource.setResult(user);
        } else
        {
            com.google.firebase.firestore.core.n_2 task = new com.google.firebase.firestore.core.n_2(client);
            ((TaskQueue)third).post(task);
        }
    }
}
