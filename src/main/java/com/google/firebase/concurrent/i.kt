/*
 * Implements many unrelated callback interfaces in one class whose integer a picks the branch a
 * callback takes, so instances built with different codes stand in for separate small listeners.
 * The two-argument then, apply, getComponents and onApplyWindowInsets switch on a, while the other
 * methods behave the same for every instance. The query completion handler fills the shared
 * BlogLoader.blogList, and e installs a process-wide uncaught exception handler and may upload
 * saved crash-shield reports. The instance holds only a; all shared state lives in the static
 * holders these methods reach.
 */
package com.google.firebase.concurrent

import android.util.Log
import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.facebook.B_2
import com.facebook.C_2
import com.facebook.D_2
import com.facebook.K_2
import com.facebook.internal.FeatureManager
import com.facebook.internal.G_2
import com.facebook.internal.n_2
import com.facebook.internal.s_2
import com.facebook.t_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.database.DatabaseRegistrar
import com.google.firebase.firestore.FirestoreRegistrar
import com.google.firebase.firestore.core.y_2
import com.google.firebase.firestore.p_2
import com.google.firebase.sessions.FirebaseSessionsRegistrar
import com.solnoto.plant.identifier.helper.BlogLoader
import com.solnoto.plant.identifier.model.BlogModel
import com.unity3d.services.ads.token.INativeTokenGeneratorListener
import com.unity3d.services.ads.token.InMemoryTokenStorage
import com.unity3d.services.core.webview.bridge.IInvocationCallbackInvoker
import com.unity3d.services.core.webview.bridge.Invocation
import com.unity3d.services.core.webview.bridge.SharedInstances
import com.vungle.ads.internal.ui.AdActivity
import com.vungle.ads.internal.util.j
import configs.ConfigResult
import containers.DependencyContainer
import crashes.UncaughtHandler
import factories.InstanceFactory
import filters.SwitchingFileFilter
import functions.ValueFunction
import notices.NoticeLogger
import payloads.Payload
import requests.RequestFactory
import shields.ShieldState
import startup.StartupHook
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.ObjectInputStream
import java.util.ArrayList
import java.util.Collections
import org.json.JSONException
import org.json.JSONObject
import transforms.Mapper
import transforms.Transformer
import util.TokenUtils

/**
 * Shared callback implementation; [a] selects which behaviour each callback runs.
 */
class i (
  @JvmField val a: Int,
): InstanceFactory,
  Mapper,
  Transformer,
  OnSuccessListener<Any?>,
  Continuation<Any?, Any?>,
  NoticeLogger,
  ValueFunction,
  SuccessContinuation<Any?, Void?>,
  OnApplyWindowInsetsListener,
  OnCompleteListener<Any>,
  INativeTokenGeneratorListener,
  IInvocationCallbackInvoker,
  com.vungle.ads.internal.util.i,
  n_2
{
  // Ignores the task and returns the constant 403 when a is 6, and -1 for every other code.
  override fun then(task: Task<Any?>): Any? {
    when (a) {
      6 -> {
        val statusCode = 403
        return statusCode
      }
    }
    return -1
  }

  override fun apply(task: Any?): Any? {
    when (a) {
      // Code 2 only wraps the cast value; every other code treats the input as a Payload, so a
      // value of another type throws ClassCastException.
      2 -> return y_2(task as p_2)
    }
    val payload = task as Payload
    val encoder = com.google.firebase.messaging.n_2.a
    val stream = ByteArrayOutputStream()
    // An IOException is caught and dropped, so the method returns whatever bytes were written
    // before it, possibly an empty array.
    try {
      encoder.encode(payload, stream)
    } catch (e: IOException) {
    }
    return stream.toByteArray()
  }

  override fun onReady(tokenInfo: String?) {
    InMemoryTokenStorage.a(tokenInfo)
  }

  override fun invokeCallback(invocation: Invocation) {
    SharedInstances.a(invocation)
  }

  // The cast throws ClassCastException for anything but a ConfigResult; otherwise the result is a
  // task already completed with null.
  override fun then(task: Any?): Task<Void?> {
    task as ConfigResult
    return Tasks.forResult(null)
  }

  override fun getComponents(container: DependencyContainer?): Any? {
    // Codes not listed, such as 2 or 6, fall through to FirebaseSessionsRegistrar.b.
    when (a) {
      0 -> return UiExecutor.INSTANCE
      1 -> return DatabaseRegistrar.a(container)
      3 -> return FirestoreRegistrar.a(container)
      11 -> return FirebaseSessionsRegistrar.f(container)
      12 -> return FirebaseSessionsRegistrar.e(container)
      13 -> return FirebaseSessionsRegistrar.d(container)
      14 -> return FirebaseSessionsRegistrar.c(container)
      15 -> return FirebaseSessionsRegistrar.a(container)
      else -> return FirebaseSessionsRegistrar.b(container)
    }
  }

  // Failed tasks and empty results leave BlogLoader.blogList untouched.
  override fun onComplete(task: Task<Any>) {
    if (task.isSuccessful) {
      val resultValue = task.result
      val documentSnapshot = resultValue as com.google.firebase.firestore.QuerySnapshot
      if (!documentSnapshot.isEmpty) {
        val PLANT_CATEGORY = "category"
        val ID = "id"
        val TITLE = "title"
        val DESCRIPTION = "content"

        val snapshot = documentSnapshot.documents

        TokenUtils.logDebug("Res list =>1 ${documentSnapshot.toString()}")

        var plant_category: String
        // The size before the loop is kept so that the reversal below runs only when this call
        // added entries.
        val storedBefore = BlogLoader.blogList.size
        for (doc_data1 in snapshot) {
          // Adding stops once the store holds as many entries as the result has documents. With 5
          // documents and 2 stored entries, the first three documents are added and the loop then
          // breaks at size 5. With 7 already stored the sizes never match, so all 5 are added and
          // the store grows to 12.
          if (snapshot.size == BlogLoader.blogList.size) {
            break
          }
          // A missing field yields the text "null", because Kotlin's toString on a null reference
          // returns that string.
          plant_category = doc_data1.get(PLANT_CATEGORY).toString()
          TokenUtils.logDebug("Res list---->"+plant_category)

          val document_id = doc_data1.get(ID).toString()
          val title = doc_data1.get(TITLE).toString()
          val description = doc_data1.get(DESCRIPTION).toString()
          BlogLoader.blogList.add(
            BlogModel(
              document_id,
              true,
              plant_category,
              doc_data1.get("imageURL").toString(),
              title,
              description,
              doc_data1.get("minutes").toString()
            )
          )
        }

        // Reverses the whole store, entries added by earlier calls included, when this call added
        // any; a fetch that adds nothing leaves the order as it is.
        if (BlogLoader.blogList.size > storedBefore) {
          Collections.reverse(BlogLoader.blogList)
        }


      }

    }
  }

  // Throws ClassCastException when the result is not an io.grpc.e_2.
  override fun onSuccess(result: Any?) {
    (result as io.grpc.e_2).b()
  }

  override fun provideObjectInputStream(inputStream: InputStream?): ObjectInputStream? {
    return j.a(inputStream)
  }

  // Codes 17 to 23 all apply the top inset as top padding. This resets left, right and bottom
  // padding to 0 and returns the insets unconsumed. Other codes hand the call to AdActivity.a.
  override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
    // Type mask 7 selects the system bar insets.
    when (a) {
      17 -> {
        val insetsCompat = windowInsets.getInsets(7)
        view.setPadding(0, insetsCompat.top, 0, 0)
        return windowInsets
      }
      18 -> {
        val insetsCompat = windowInsets.getInsets(7)
        view.setPadding(0, insetsCompat.top, 0, 0)
        return windowInsets
      }
      19 -> {
        val insetsCompat = windowInsets.getInsets(7)
        view.setPadding(0, insetsCompat.top, 0, 0)
        return windowInsets
      }
      20 -> {
        val insetsCompat = windowInsets.getInsets(7)
        view.setPadding(0, insetsCompat.top, 0, 0)
        return windowInsets
      }
      21 -> {
        val insetsCompat = windowInsets.getInsets(7)
        view.setPadding(0, insetsCompat.top, 0, 0)
        return windowInsets
      }
      22 -> {
        val insetsCompat = windowInsets.getInsets(7)
        view.setPadding(0, insetsCompat.top, 0, 0)
        return windowInsets
      }
      23 -> {
        val insetsCompat = windowInsets.getInsets(7)
        view.setPadding(0, insetsCompat.top, 0, 0)
        return windowInsets
      }
      else -> return AdActivity.a(view, windowInsets)


    }
  }

  override fun logNotice() {

  }
  override fun e(z: Boolean) {
    // Passing false does nothing.
    if (z) {
      // The lock makes the check and the install a single step, so two concurrent calls cannot
      // both wrap the default handler.
      synchronized(UncaughtHandler.lock) {
        if (K_2.c()) {
          StartupHook.prepare()
        }
        if (UncaughtHandler.current != null) {
          Log.w("m2.a", "Already enabled!")
        } else {
          // The previous default handler is passed into the new one, and the new one is stored in
          // UncaughtHandler.current, so later calls only log a warning.
          val old = Thread.getDefaultUncaughtExceptionHandler()
          val newHandler = UncaughtHandler(old)
          UncaughtHandler.current = newHandler
          Thread.setDefaultUncaughtExceptionHandler(newHandler)
        }
      }
      if (s_2.b(FeatureManager.Feature.CrashShield)) {
        com.bumptech.glide.c_2.a = true
        if (K_2.c() && !G_2.B()) {
          val directory = com.facebook.appevents.h_2.j()
          // A null directory or a null listFiles result both become an empty array, so no requests
          // are built.
          val files: Array<File> = if (directory == null) {
            arrayOf()
          } else {
            directory.listFiles(SwitchingFileFilter(7)) ?: arrayOf()
          }
          val requests = ArrayList<B_2>()
          for (file in files) {
            val report = com.bumptech.glide.d_2.l(file)
            // Invalid reports are skipped, and a report whose JSON cannot be built is dropped
            // without affecting the others.
            if (report.isValid()) {
              val json = JSONObject()
              try {
                json.put("crash_shield", report.toString())
                val path = String.format("%s/instruments", *arrayOf<Any?>(t_2.b()))
                requests.add(RequestFactory.createPost(null, path, json, com.facebook.d_2(report, 1)))
              } catch (e: JSONException) {
              }
            }
          }
          // All valid reports go out as one batch, which runs asynchronously on the executor from
          // t_2.c().
          if (requests.isNotEmpty()) {
            val batch = D_2(requests)
            G_2.J(batch)
            C_2(batch).executeOnExecutor(t_2.c())
          }
        }
        // Set whenever the CrashShield feature check passes, even when the upload branch above is
        // skipped.
        ShieldState.enabled = true
      }
      s_2.b(FeatureManager.Feature.ThreadCheck)
    }
  }
}
