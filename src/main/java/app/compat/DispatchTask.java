/*
 * Packs one of many unrelated deferred jobs into a single Runnable. The constructors record an
 * integer opcode plus two untyped arguments, and run switches on that opcode and casts the
 * arguments to whatever the chosen branch needs. The jobs cover activity recreation, serial and
 * cached queues, typeface and signal callbacks, render surfaces, event-bus posts, future
 * completion, drag settling, socket messages, and camera frames, pictures and markers. Each task
 * reads only its own fields, and its side effects land on the objects passed in. Opcode 16 reposts
 * this same task until settling ends, and toString describes opcode 18 tasks specially.
 */
package app.compat;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.customview.widget.ViewDragHelper;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.adjust.sdk.scheduler.AsyncTaskExecutor;
import com.adjust.sdk.scheduler.SingleThreadCachedScheduler;
import com.bumptech.glide.util.Util;
import com.bykv.vk.openvk.GG.GG.GG.wPM.wPM;
import behavior.SwipeDismissBehavior;
import com.google.firebase.database.tubesock.WebSocketException;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.frame.FrameProcessor;
import com.otaliastudios.cameraview.gesture.Gesture;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import kotlin.Result;

import org.json.JSONObject;

import async.PostExecuteTask;
import common.DecodeSupport;
import common.DecodeTask;
import common.Holder;
import common.Logger;
import diagnostics.DiagnosticLogger;
import events.Dispatcher;
import events.PendingPost;
import executor.SerialQueue;
import font.TypefaceCallback;
import format.ToStringBuilder;
import frames.CameraFrame;
import futures.FailureAccess;
import identify.BitmapCallback;
import app.feedback.IdentifyFragment;
import app.feedback.IdentifyHolder;
import markers.MarkerLayout;
import render.RenderController;
import signals.SignalsCallback;
import support.CallbackRef;
import support.EventRaiser;
import tracking.ActivityTracker;
import util.TokenUtils;
import websocket.FrameCollector;
import websocket.RetryScheduler;

/**
 * Runnable whose work is chosen by an opcode; both arguments are interpreted per opcode.
 */
public final class DispatchTask implements Runnable {
    
    /** The opcode specifying the operation to perform. */
    public final int opcode;
    /**
     * Arguments whose meaning depends on the opcode. run casts each one to the type its branch
     * expects, so a mismatched argument shows up as a ClassCastException only when the task runs,
     * not when it is built.
     */
    public final Object arg1;
    public final Object arg2;

    
    /**
     * General constructor: the caller must pair the opcode with arguments of the types that branch
     * of run casts to.
     */
    public DispatchTask(int opcode, Object arg1, Object arg2) {
        this.opcode = opcode;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    /**
     * Takes arg2 before the opcode and arg1; only the parameter order differs from the general
     * constructor.
     */
    public DispatchTask(Object arg2, int opcode, Object arg1, boolean unused) {
        this.opcode = opcode;
        this.arg2 = arg2;
        this.arg1 = arg1;
    }

    /**
     * Builds an opcode 13 task: run polls one pending post from the Holder created here and hands
     * it to the dispatcher.
     */
    public DispatchTask(Dispatcher dispatcher) {
        this.opcode = 13;
        this.arg2 = dispatcher;
        this.arg1 = new Holder(12, false);
    }

    /**
     * Builds the opcode 16 settle loop; the view is where run reposts this same task on each
     * animation frame.
     */
    public DispatchTask(SwipeDismissBehavior behavior, View view, boolean unused) {
        this.opcode = 16;
        this.arg2 = behavior;
        this.arg1 = view;
    }

    /**
     * Opcode 29 has no case of its own, so run sends it to the default branch, which moves the
     * marker to the point.
     */
    public DispatchTask(Holder cameraCallbacks, PointF point, Gesture gesture) {
        this.opcode = 29;
        this.arg2 = cameraCallbacks;
        this.arg1 = point;
    }

    @Override
    public final void run() {
        // Every case ends in return or throw, so no branch falls through into the next.
        switch (opcode) {
            case 0:
                ((RecreationCallbacks) arg1).recreatingActivity = arg2;
                return;
            case 1:
                ((Application) arg2).unregisterActivityLifecycleCallbacks((RecreationCallbacks) arg1);
                return;
            case 2:
                try {
                    // Prefers the three-argument reflective stop method and uses the two-argument
                    // one only when that field is null.
                    Method performStop3 = RecreationMethods.performStopActivity3;
                    if (performStop3 != null) {
                        performStop3.invoke(arg2, arg1, Boolean.FALSE, "AppCompat recreation");
                    } else {
                        RecreationMethods.performStopActivity2.invoke(arg2, arg1, Boolean.FALSE);
                    }
                } catch (RuntimeException e) {
                    // Only the platform's own "Unable to stop" failure is passed on
                    if (e.getClass() == RuntimeException.class && e.getMessage() != null
                            && e.getMessage().startsWith("Unable to stop")) {
                        throw e;
                    }
                } catch (Throwable t) {
                    // Exceptions raised inside the invoked method arrive wrapped in
                    // InvocationTargetException, which is not a RuntimeException, so they are
                    // logged here. Runtime exceptions other than the exact RuntimeException with
                    // the stop message are swallowed without logging.
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", t);
                }
                return;
            case 3: {
                SerialQueue queue = (SerialQueue) arg1;
                try {
                    ((Runnable) arg2).run();
                } finally {
                    // In finally so the queue advances to its next task even when the current one
                    // throws; the exception still propagates after scheduling.
                    queue.scheduleNext();
                }
                return;
            }
            case 4: {
                ConstraintTrackingWorker worker = (ConstraintTrackingWorker) arg2;
                // The flag check and the completion it selects run under one monitor, so code
                // synchronizing on the same object cannot change the flag between them.
                synchronized (worker.b) {
                    if (worker.c) {
                        androidx.work.m_2 retryResult = new androidx.work.m_2();
                        worker.d.i(retryResult);
                    } else {
                        worker.d.k((com.google.common.util.concurrent.ListenableFuture) arg1);
                    }
                }
                return;
            }
            case 5:
                ((AsyncTaskExecutor) ((PostExecuteTask) arg1).executor).onPostExecute(arg2);
                return;
            case 6: {
                SingleThreadCachedScheduler scheduler = (SingleThreadCachedScheduler) arg2;
                // Runs the submitted runnable first, then drains, on this same thread, whatever
                // other work was queued meanwhile.
                scheduler.tryExecuteRunnable((Runnable) arg1);
                // Drain the queue until it is empty or the scheduler is torn down
                while (true) {
                    List queue = scheduler.queue;
                    Runnable next;
                    synchronized (queue) {
                        // Teardown wins over pending work: remaining items stay queued and the
                        // processing flag is left as it was.
                        if (scheduler.isTeardown) {
                            return;
                        }
                        if (scheduler.queue.isEmpty()) {
                            // Cleared under the queue lock in the same step that finds the queue
                            // empty. Code that adds under that lock therefore sees either a
                            // non-empty queue here or a cleared flag.
                            scheduler.isThreadProcessing = false;
                            return;
                        }
                        next = (Runnable) scheduler.queue.get(0);
                        scheduler.queue.remove(0);
                    }
                    // Executed outside the lock so other threads can enqueue while this item runs.
                    scheduler.tryExecuteRunnable(next);
                }
            }
            case 7: {
                TypefaceCallback callback = (TypefaceCallback) ((CallbackRef) arg1).callback;
                // The reference may hold no callback; the typeface is then dropped.
                if (callback != null) {
                    callback.deliverTypeface((Typeface) arg2);
                }
                return;
            }
            case 8:
                ((androidx.core.util.Consumer) arg1).accept(arg2);
                return;
            case 9: {
                RenderController controller = (RenderController) arg2;
                RenderController.prepare(controller);
                // Prepares the controller first; if it still has no handler afterwards, the
                // texture is dropped without any message.
                if (RenderController.getHandler(controller) != null) {
                    RenderController.getHandler(controller).obtainMessage(111, (SurfaceTexture) arg1).sendToTarget();
                }
                return;
            }
            case 10: {
                RenderController controller = (RenderController) arg2;
                RenderController.prepare(controller);
                // Same flow as opcode 9, for a surface holder.
                if (RenderController.getHandler(controller) != null) {
                    RenderController.getHandler(controller).obtainMessage(110, (SurfaceHolder) arg1).sendToTarget();
                }
                return;
            }
            case 11: {
                RenderController controller = (RenderController) arg2;
                RenderController.prepare(controller);
                if (RenderController.getHandler(controller) != null) {
                    RenderController.getHandler(controller).obtainMessage(107, (wPM) arg1).sendToTarget();
                }
                return;
            }
            case 12: {
                Holder holder = (Holder) arg2;
                HashMap signals = (HashMap) holder.first;
                SignalsCallback callback = (SignalsCallback) arg1;
                // Non-empty signals win even if an error was recorded. Example: an empty map with
                // a null error yields success with an empty string, while an empty map with an
                // error yields failure carrying that text.
                if (signals.size() > 0) {
                    callback.onSignalsCollected(new JSONObject(signals).toString());
                } else {
                    String error = (String) holder.second;
                    if (error == null) {
                        callback.onSignalsCollected("");
                    } else {
                        callback.onSignalsCollectionFailed(error);
                    }
                }
                return;
            }
            case 13: {
                PendingPost pendingPost = ((Holder) arg1).poll();
                // The holder is expected to yield a post for each task built; an empty one is
                // treated as a broken invariant, not a no-op.
                if (pendingPost == null) {
                    throw new IllegalStateException("No pending post available");
                }
                ((Dispatcher) arg2).invokeSubscriber(pendingPost);
                return;
            }
            case 14:
                ((androidx.lifecycle.Lifecycle) arg1)
                        .removeObserver((androidx.lifecycle.LifecycleObserver) arg2);
                return;
            case 15: {
                kotlinx.coroutines.CancellableContinuation continuation = (kotlinx.coroutines.CancellableContinuation) arg1;
                try {
                    // Future.get blocks if the future is not yet done; the value is passed
                    // straight to resumeWith.
                    continuation.resumeWith(((com.google.common.util.concurrent.ListenableFuture) arg2).get());
                } catch (Throwable t) {
                    // Unwraps ExecutionException to its cause; a CancellationException normally
                    // has no cause, so t itself is used. Example: if get throws an
                    // ExecutionException wrapping an IOException, the continuation resumes with a
                    // failure holding that IOException.
                    Throwable cause = t.getCause();
                    if (cause == null) {
                        cause = t;
                    }
                    // Cancellation of the future cancels the continuation instead of resuming it
                    // with a failure.
                    if (t instanceof CancellationException) {
                        continuation.cancel(cause);
                    } else {
                        continuation.resumeWith(kotlin.ResultKt.createFailure(cause));
                    }
                }
                return;
            }
            case 16: {
                ViewDragHelper dragHelper = ((SwipeDismissBehavior) arg2).a;
                // continueSettling returns true while the drag helper still needs frames.
                // Reposting this same task on the next animation frame repeats the step until it
                // returns false or no helper is set.
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    ((View) arg1).postOnAnimation(this);
                }
                return;
            }
            case 17: {
                com.bumptech.glide.load.resource.bitmap.v_2 limiter = com.bumptech.glide.load.resource.bitmap.v_2.a();
                // Throws unless called on the main thread, so the listener removal below happens
                // on the UI thread.
                Util.assertMainThread();
                limiter.d.set(true);
                com.bumptech.glide.manager.d_2 watcher = (com.bumptech.glide.manager.d_2) arg2;
                watcher.b.b = true;
                View view = watcher.a;
                // Removes the on-draw listener passed as arg1 so it no longer fires on later
                // draws.
                view.getViewTreeObserver().removeOnDrawListener((ViewTreeObserver.OnDrawListener) arg1);
                watcher.b.a.clear();
                return;
            }
            case 18: {
                Future future = (Future) arg1;
                com.google.common.util.concurrent.FutureCallback callback = (com.google.common.util.concurrent.FutureCallback) arg2;
                // Fast path: a future that exposes its failure directly reports it to onFailure
                // without calling get.
                if (future instanceof FailureAccess) {
                    Throwable failure = null;
                    com.google.common.util.concurrent.l_2 abstractFuture =
                            (com.google.common.util.concurrent.l_2) (FailureAccess) future;
                    if (abstractFuture instanceof com.google.common.util.concurrent.g_2) {
                        Object value = abstractFuture.a;
                        if (value instanceof com.google.common.util.concurrent.b_2) {
                            failure = ((com.google.common.util.concurrent.b_2) value).a;
                        }
                    }
                    if (failure != null) {
                        callback.onFailure(failure);
                        return;
                    }
                }
                Object result;
                try {
                    // A future that is not done makes checkState throw IllegalStateException,
                    // which the Throwable branch below passes to onFailure.
                    com.google.common.base.Preconditions.checkState(future.isDone(), "Future was expected to be done: %s", future);
                    result = com.google.common.util.concurrent.G_2.g(future);
                } catch (ExecutionException e) {
                    // ExecutionException is unwrapped so the callback sees the original failure.
                    callback.onFailure(e.getCause());
                    return;
                } catch (Throwable t) {
                    callback.onFailure(t);
                    return;
                }
                // Called outside the try so an exception thrown by onSuccess propagates rather
                // than being reported to onFailure.
                callback.onSuccess(result);
                return;
            }
            case 19: {
                com.google.firebase.database.connection.t_2 connection =
                        (com.google.firebase.database.connection.t_2) ((Holder) arg2).second;
                if (!connection.c) {
                    connection.e();
                    FrameCollector collector = connection.e;
                    String message = (String) arg1;
                    if (collector != null) {
                        connection.b(message);
                    } else {
                        // A short numeric message announces the frame count; anything else is one frame
                        String remainder = null;
                        boolean handled = false;
                        // Only messages of up to six characters are tried as a number, so parseInt
                        // cannot overflow. Example: "3" is passed as a count of 3 and not
                        // forwarded, and "0" or "-2" parse but lead to no call. "abc", or any
                        // longer message, is counted as 1 and then forwarded whole.
                        if (message.length() <= 6) {
                            try {
                                int parseInt = Integer.parseInt(message);
                                if (parseInt > 0) {
                                    connection.d(parseInt);
                                }
                                handled = true;
                            } catch (NumberFormatException ignored) {
                            }
                        }
                        if (!handled) {
                            connection.d(1);
                            remainder = message;
                        }
                        if (remainder != null) {
                            connection.b(remainder);
                        }
                    }
                }
                return;
            }
            case 20: {
                WebSocketException exception = (WebSocketException) arg1;
                Throwable cause = exception.getCause();
                Holder holder = (Holder) arg2;
                // An EOF cause is reported with a plain message and no exception; every other
                // failure is reported with the exception attached. Both paths then reach the same
                // shared call.
                if (cause != null && exception.getCause() instanceof EOFException) {
                    ((com.google.firebase.database.connection.t_2) holder.second).j.z("WebSocket reached EOF.", null);
                } else {
                    ((com.google.firebase.database.connection.t_2) holder.second).j.z("WebSocket error.", exception);
                }
                com.google.firebase.database.connection.t_2.a((com.google.firebase.database.connection.t_2) holder.second);
                return;
            }
            case 21:
                for (com.google.firebase.database.core.view.e_2 event : (ArrayList<com.google.firebase.database.core.view.e_2>) arg1) {
                    EventRaiser raiser = (EventRaiser) arg2;
                    // Checks the debug level first so the event's string is built only when it
                    // will be logged.
                    if (((DiagnosticLogger) raiser.logger).logsDebug()) {
                        String line = "Raising " + event.toString();
                        Object[] args = new Object[0];
                        ((DiagnosticLogger) raiser.logger).debug(line, null, args);
                    }
                    // Events are raised in list order, each after its debug line.
                    event.a();
                }
                return;
            case 22:
                ((ActivityTracker) arg2).listener.onActivity((Activity) arg1);
                return;
            case 23:
                // Throws on whichever thread runs this task, with arg1 as the message and arg2 as
                // the cause.
                throw new RuntimeException((String) arg1, (Throwable) arg2);
            // Clears the stored retry before running it, so while arg1 runs the scheduler no
            // longer holds it as the scheduled retry.
            case 24:
                ((RetryScheduler) arg2).scheduledRetry = null;
                ((Runnable) arg1).run();
                return;
            case 25: {
                // Reads back the listener wrapped by a BitmapCallback, as opcode 28 builds for
                // each camera listener.
                BitmapCallback bitmapCallback = ((DecodeTask) arg2).callback;
                Bitmap bitmap = (Bitmap) arg1;
                IdentifyHolder listener = (IdentifyHolder) bitmapCallback.listener;
                IdentifyFragment fragment = listener.fragment;
                try {
                    File imageFile = fragment.imageFile;
                    // try-with-resources closes the file stream even when writing fails; failures
                    // in opening or writing land in the IOException handler below.
                    try (FileOutputStream stream = new FileOutputStream(imageFile)) {
                        Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
                        // Writes the JPEG at quality 40 to the file, then compresses the same
                        // bitmap again into memory for the Base64 copy.
                        bitmap.compress(format, 40, stream);
                        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                        bitmap.compress(format, 40, bytes);
                        // Flag 0 is Base64.DEFAULT, which wraps the output with line breaks.
                        fragment.imageBase64 = Base64.encodeToString(bytes.toByteArray(), 0);
                        fragment.imageReady = true;
                        // The UI-thread follow-up is posted only while the fragment is attached
                        // and has a context; otherwise the image stays saved and marked ready
                        // without it.
                        if (fragment.isAdded()) {
                            Context context = fragment.getContext();
                            if (context != null) {
                                ((Activity) context).runOnUiThread(new TaskRunnable(listener, 4));
                            }
                        }
                    }
                } catch (IOException e) {
                    TokenUtils.logError("ImageCaptureError saving image: " + e.getMessage());
                    TokenUtils.logError("IdentifyFragmentAn error occurred" + e);
                }
                return;
            }
            case 26: {
                Holder holder = (Holder) arg2;
                Logger logger = (Logger) holder.first;
                CameraFrame frame = (CameraFrame) arg1;
                frame.checkValid();
                Object[] message = new Object[3];
                message[0] = "dispatchFrame: executing. Passing";
                message[1] = frame.time;
                message[2] = "to processors.";
                logger.log(0, message);
                // Iterates a snapshot of the processors, so ones added or removed during dispatch
                // do not affect this frame.
                for (FrameProcessor processor : (CopyOnWriteArrayList<FrameProcessor>) ((CameraView) holder.second).s) {
                    try {
                        // A crash in one processor is logged and does not stop the others from
                        // seeing the frame.
                        processor.process(frame);
                    } catch (Exception e) {
                        Object[] crash = {"Frame processor crashed:", e};
                        ((Logger) holder.first).log(2, crash);
                    }
                }
                // Released only after every processor returns, so processors must finish with the
                // frame inside process.
                frame.release();
                return;
            }
            case 27:
                for (IdentifyHolder listener : (CopyOnWriteArrayList<IdentifyHolder>) ((CameraView) ((Holder) arg2).second).r) {
                    // Logs the camera exception's reason once per registered listener.
                    TokenUtils.logError("CameraException #" + ((CameraException) arg1).getReason());
                }
                return;
            case 28: {
                com.google.firebase.firestore.remote.o_2 picture = (com.google.firebase.firestore.remote.o_2) arg1;
                boolean snapshot = picture.a;
                int rotation = picture.b;
                byte[] data = (byte[]) picture.e;
                PictureFormat format = (PictureFormat) picture.f;
                for (IdentifyHolder listener : (CopyOnWriteArrayList<IdentifyHolder>) ((CameraView) ((Holder) arg2).second).r) {
                    IdentifyFragment fragment = listener.fragment;
                    File externalFilesDir = fragment.requireActivity().getExternalFilesDir(null);
                    // Names the file after the current time in whole seconds: 12345678 ms gives
                    // "12345.jpg" in the app's external files directory.
                    String fileName = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) + ".jpg";
                    fragment.imageFile = new File(externalFilesDir, fileName);
                    TokenUtils.logInfo("ImageCaptureImage saved at: " + fragment.imageFile.getAbsolutePath());
                    BitmapCallback callback = new BitmapCallback(listener, 1);
                    // JPEG and DNG data take the same decode path; continue skips the DNG check
                    // below.
                    if (format == PictureFormat.JPEG) {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        Logger decodeLogger = DecodeSupport.LOG;
                        // Handler() binds to the calling thread's looper and throws if that thread
                        // has none.
                        Handler handler = new Handler();
                        DecodeTask task = new DecodeTask(data, options, rotation, handler, callback);
                        com.otaliastudios.cameraview.internal.m_2.a("FallbackCameraThread").c.post(task);
                        continue;
                    }
                    if (format != PictureFormat.DNG) {
                        String error = "PictureResult.toBitmap() does not support this picture format: " + format;
                        // Any other format throws after the image file for this listener has
                        // already been set and logged, and it stops the loop for the remaining
                        // listeners.
                        throw new UnsupportedOperationException(error);
                    }
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    Logger decodeLogger = DecodeSupport.LOG;
                    Handler handler = new Handler();
                    DecodeTask task = new DecodeTask(data, options, rotation, handler, callback);
                    com.otaliastudios.cameraview.internal.m_2.a("FallbackCameraThread").c.post(task);
                }
                return;
            }
            default: {
                Holder holder = (Holder) arg2;
                MarkerLayout markerLayout = ((CameraView) holder.second).y;
                PointF[] points = {(PointF) arg1};
                // Key 1 selects the marker to move; if none is registered under it, nothing is
                // moved.
                View marker = (View) markerLayout.markers.get(1);
                if (marker != null) {
                    // Stops any running animation before the translation jumps.
                    marker.clearAnimation();
                    PointF point = points[0];
                    // Centers the marker on the point, using integer division for the half sizes
                    // and truncating the result to int. Example: point (100.7, 50) with a 41×20
                    // marker gives 100.7 − 20 = 80.7, so x is 80, and 50 − 10 gives 40 for y.
                    float x = (int) (point.x - marker.getWidth() / 2);
                    float y = (int) (point.y - marker.getHeight() / 2);
                    marker.setTranslationX(x);
                    marker.setTranslationY(y);
                }
                CameraView cameraView = (CameraView) holder.second;
                for (IdentifyHolder listener : (CopyOnWriteArrayList<IdentifyHolder>) cameraView.r) {
                }
                return;
            }
        }
    }

    @Override
    public String toString() {
        switch (opcode) {
            case 18: {
                // Only opcode 18 has a custom description. A new node is linked after the
                // builder's current tail, becomes the tail and holds the callback, so the callback
                // appears in the text.
                ToStringBuilder helper = com.google.common.base.y_2.E(this);
                com.google.common.base.u_2 holder = new com.google.common.base.u_2();
                ((com.google.common.base.u_2) helper.tail).c = holder;
                helper.tail = holder;
                holder.b = (com.google.common.util.concurrent.FutureCallback) arg2;
                return helper.toString();
            }
            default:
                // Every other opcode uses the default Object description.
                return super.toString();
        }
    }
}
