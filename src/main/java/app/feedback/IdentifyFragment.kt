/*
 * Takes a plant photo with CameraView or copies one from the gallery into the app's files
 * directory, then uploads it for identification. imageFile is the hand-off: the camera callback
 * and copyUriToFile set it along with imageReady or imagePicked, updatePreview swaps the capture
 * controls for the preview from those flags, and detectPlant uploads it when detect is tapped. The
 * reply is parsed on the main thread, and a confident match becomes a PlantModel that
 * openPlantResult stores and opens, either at once or behind an interstitial. Only the loading
 * dialog's dismissal re-arms the detect button, so one request runs at a time.
 */
package app.feedback

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import app.ads.ScreenAdCallback
import prefs.AdSdkPref
import com.solnoto.plant.identifier.R
import com.solnoto.plant.identifier.databinding.FragmentIdentifyBinding
import prefs.LanguagePreferences
import util.TokenUtils
import com.ads.qtonz.admob.AppOpenManager
import com.bumptech.glide.Glide
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.controls.Mode
import com.solnoto.plant.identifier.activity.PlantsMainActivity
import com.solnoto.plant.identifier.helper.LoadingDialog
import com.solnoto.plant.identifier.helper.StorePlantList
import com.solnoto.plant.identifier.model.PlantModel
import com.solnoto.plant.identifier.myApplication.MyApplication
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

class IdentifyFragment : Fragment() {

    /**
     * Assigned only in onCreateView, so resetCamera, updatePreview, onPause and all listeners
     * depend on the view having been created first.
     */
    lateinit var binding: FragmentIdentifyBinding
    /**
     * Created in onCreateView. Its dismiss listener is the only place that re-enables the detect
     * button and sets isCaptureReady back to true, so every outcome of a detection has to dismiss
     * it.
     */
    lateinit var loadingDialog: LoadingDialog
    /**
     * Set in onAttach. detectPlant reads it for the content resolver and preferences, and
     * postToUiThread casts it to an Activity.
     */
    private var context: Context? = null
    /**
     * The JPEG that detectPlant uploads, written either by the camera callback or by
     * copyUriToFile. resetCamera clears only the flags and leaves this file set.
     */
    @JvmField
    var imageFile: File? = null
    /**
     * Holds the result of the last confident reply, which openPlantResult passes on. The failure
     * paths log its id and name, which may still belong to an earlier result or be null.
     */
    @JvmField
    var plant: PlantModel? = null
    /**
     * Recycled when a detection ends in a toast or in openPlantResult, and used as the fallback
     * image when a reply carries no decodable imageData.
     */
    var bitmap: Bitmap? = null

    @JvmField
    var pendingSource: String? = null
    /**
     * True while no detection is in flight. The detect click clears it, and the loading dialog's
     * dismissal sets it again.
     */
    @JvmField
    var isCaptureReady = true
    /**
     * Set when the camera wrote a non-empty file, with imagePicked as its gallery counterpart;
     * copyUriToFile clears this one, so only the latest source is flagged. updatePreview shows the
     * preview when either flag is true.
     */
    @JvmField
    var imageReady = false
    @JvmField
    var imageBase64: String? = null

    @JvmField
    var imagePicked = false

    /**
     * Returns to live capture: both source flags are cleared, the preview is hidden and the camera
     * goes back to picture mode.
     */
    fun resetCamera() {
        imageReady = false
        imagePicked = false
        binding.previewLayout.visibility = View.GONE
        binding.captureLayout.visibility = View.VISIBLE
        binding.previewImage.visibility = View.GONE
        binding.cameraView.mode = Mode.PICTURE
    }

    /**
     * Registered when the fragment is constructed, because the Activity Result API needs
     * registration before the fragment is created. A cancelled pick delivers a null Uri, which
     * copyUriToFile ignores.
     */
    @JvmField
    val pickImageLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        copyUriToFile(uri as Uri?)
    }

    /**
     * A flag alone is not enough, because imageFile must also be non-null; for example,
     * imagePicked true with imageFile null still shows the capture controls. Glide loads the file
     * center-cropped. onResume calls this to restore the preview after onPause forced the capture
     * layout back.
     */
    fun updatePreview() {
        if ((imageReady || imagePicked) && imageFile != null) {
            binding.captureLayout.visibility = View.INVISIBLE
            binding.previewLayout.visibility = View.VISIBLE
            binding.previewImage.visibility = View.VISIBLE
            Glide.with(requireContext()).asDrawable().load(imageFile).centerCrop()
                .into(binding.previewImage)
        } else {
            binding.captureLayout.visibility = View.VISIBLE
            binding.previewLayout.visibility = View.INVISIBLE
            binding.previewImage.visibility = View.INVISIBLE
        }
    }

    /**
     * Copies the picked content into filesDir, so that detectPlant has a real File to upload
     * instead of a content Uri. The name carries a timestamp to the second, so two copies made
     * within the same second share a name and the second overwrites the first. A null Uri, or a
     * provider that returns no stream, leaves all state unchanged.
     */
    private fun copyUriToFile(fromUri: Uri?) {
        if (fromUri == null) return

        try {
            val inputStream = requireContext().contentResolver.openInputStream(fromUri) ?: return

            val file = File(
                requireContext().filesDir,
                "PlantHealth_photo_" + SimpleDateFormat(
                    "yyyyMMdd_HHmmss",
                    Locale.getDefault()
                ).format(Date()) + ".jpg"
            )

            // Both streams are closed by use even when a read or write throws. The copy runs in 4
            // KiB chunks until read returns -1.
            file.outputStream().use { outputStream ->
                inputStream.use { inputStream ->
                    val buffer = ByteArray(4 * 1024)
                    var read: Int
                    while ((inputStream.read(buffer).also { read = it }) != -1) {
                        outputStream.write(buffer, 0, read)
                    }
                    outputStream.flush()
                }
            }
            // The flags are set only after the copy has finished, so a failed copy keeps the
            // previous imageFile and flags.
            imagePicked = true
            imageReady = false
            imageFile = file
            updatePreview()

            Toast.makeText(requireContext(), "Image copied from gallery", Toast.LENGTH_SHORT)
                .show()

        } catch (e: IOException) {
            Toast.makeText(requireContext(), "Failed to copy image", Toast.LENGTH_SHORT).show()
            e.printStackTrace()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
    }

    /**
     * Builds FragmentIdentifyBinding by hand. Each required view is looked up in turn, and
     * missingId is moved to that view's id before the lookup, so the exception at the end names
     * the first view that was absent. Three of the views are only checked for presence and are not
     * kept in the binding. All listeners are wired here, so they exist only once every check has
     * passed.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = layoutInflater.inflate(R.layout.fragment_identify, null, false)
        var missingId = R.id.camera_view
        val cameraView = ViewBindings.findChildViewById(view, R.id.camera_view) as CameraView?
        if (cameraView != null) {
            missingId = R.id.capture_button
            val captureButton = ViewBindings.findChildViewById(view, R.id.capture_button) as ImageView?
            if (captureButton != null) {
                missingId = R.id.gallery_button
                val galleryButton = ViewBindings.findChildViewById(view, R.id.gallery_button) as ImageView?
                if (galleryButton != null) {
                    missingId = R.id.retake_button
                    val resetButton = ViewBindings.findChildViewById(view, R.id.retake_button) as ImageView?
                    if (resetButton != null) {
                        missingId = R.id.preview_image
                        val previewImage = ViewBindings.findChildViewById(view, R.id.preview_image) as ImageView?
                        if (previewImage != null) {
                            missingId = R.id.identify_overlay_image
                            if (ViewBindings.findChildViewById(view, R.id.identify_overlay_image) as ImageView? != null) {
                                missingId = R.id.capture_layout
                                val captureLayout =
                                    ViewBindings.findChildViewById(view, R.id.capture_layout) as LinearLayout?
                                if (captureLayout != null) {
                                    missingId = R.id.preview_layout
                                    val previewLayout =
                                        ViewBindings.findChildViewById(view, R.id.preview_layout) as LinearLayout?
                                    if (previewLayout != null) {
                                        missingId = R.id.identify_bottom_layout
                                        if (ViewBindings.findChildViewById(view, R.id.identify_bottom_layout) as LinearLayout? != null) {
                                            missingId = R.id.identify_camera_container
                                            if (ViewBindings.findChildViewById(view, R.id.identify_camera_container) as ConstraintLayout? != null) {
                                                missingId = R.id.detect_button
                                                val detectText =
                                                    ViewBindings.findChildViewById(view, R.id.detect_button) as TextView?
                                                if (detectText != null) {
                                                    val root = view as RelativeLayout
                                                    binding = FragmentIdentifyBinding(
                                                        root, cameraView, captureButton, galleryButton,
                                                        resetButton, previewImage, captureLayout,
                                                        previewLayout, detectText
                                                    )

                                                    // The dismiss listener is what ends a detection on
                                                    // the UI side. Any path that does not dismiss the
                                                    // dialog leaves the detect button disabled and
                                                    // isCaptureReady false.
                                                    val dialogContext = requireContext()
                                                    val dialog = LoadingDialog(dialogContext)
                                                    dialog.hostContext = dialogContext
                                                    loadingDialog = dialog
                                                    dialog.setOnDismissListener {
                                                        binding.detectText.isEnabled = true
                                                        isCaptureReady = true
                                                    }

                                                    MyApplication.instance!!.logAnalyticsEvent(Bundle(), "load_IdentifyFragment")

                                                    // Setup CameraView
                                                    binding.cameraView.setLifecycleOwner(this)
                                                    // With the lifecycle owner set, CameraView opens and
                                                    // closes together with the fragment. This listener
                                                    // receives each picture that the capture button
                                                    // requests.
                                                    binding.cameraView.addCameraListener(object : CameraListener() {
                                                        override fun onPictureTaken(result: PictureResult) {
                                                            try {

                                                                // toFile writes the picture asynchronously and
                                                                // passes the file, or null, to the callback; the
                                                                // file name follows the same to-the-second pattern
                                                                // as gallery copies. A null or empty file, or an
                                                                // exception while starting the write, switches the
                                                                // camera to video mode and leaves imageReady false,
                                                                // so no preview appears.
                                                                result.toFile(
                                                                    File(
                                                                        requireContext().filesDir,
                                                                        "PlantHealth_photo_" + SimpleDateFormat(
                                                                            "yyyyMMdd_HHmmss", Locale.getDefault()
                                                                        ).format(Date()) + ".jpg"
                                                                    )
                                                                ) { file ->
                                                                    imageFile = file
                                                                    // imageFile is assigned before this check, so a null
                                                                    // result also clears any earlier file.
                                                                    if (file != null) {
                                                                        if (imageFile!!.exists() && imageFile!!.length() > 0) {
                                                                            imageReady = true
                                                                            updatePreview()
                                                                        } else {
                                                                            binding.cameraView.mode = Mode.VIDEO
                                                                        }
                                                                    } else {
                                                                        binding.cameraView.mode = Mode.VIDEO
                                                                    }
                                                                }


                                                            } catch (e: Exception) {
                                                                binding.cameraView.mode = Mode.VIDEO
                                                            }
                                                        }

                                                    })

                                                    val frameProcessor = ImageConverter()

                                                    binding.cameraView.addFrameProcessor(frameProcessor)

                                                    // Picture mode is set first because the failure
                                                    // branches of the camera listener leave the camera
                                                    // in video mode.
                                                    binding.captureButton.setOnClickListener {
                                                        binding.cameraView.mode = Mode.PICTURE
                                                        binding.cameraView.takePicture()
                                                    }

                                                    binding.retakeButton.setOnClickListener {
                                                        resetCamera()
                                                    }

                                                    // The reset hides the old preview while the picker
                                                    // is open; the chosen image arrives later through
                                                    // pickImageLauncher.
                                                    binding.galleryButton.setOnClickListener {
                                                        resetCamera()
                                                        pickImageLauncher.launch("image/*")
                                                    }

                                                    binding.detectText.setOnClickListener {
                                                        // detectPlant requires imageFile to be non-null. One request
                                                        // at a time: the dialog's dismissal re-enables the button.
                                                        if (isCaptureReady) {
                                                            isCaptureReady = false
                                                            it.isEnabled = false
                                                            loadingDialog.show()
                                                            // detectPlant returns as soon as the call is
                                                            // enqueued; the reply is handled later on the main
                                                            // thread.
                                                            detectPlant()
                                                        }
                                                    }

                                                    return root
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null; getResourceName turns
        // missingId into the resource name shown in the message.
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }


    /**
     * Builds a multipart upload of imageFile with a device id, the selected language and the app
     * name, then enqueues it with OkHttp so the UI thread is not blocked. It needs an attached
     * context and a non-null imageFile, and the !! checks throw otherwise. The language falls back
     * to "en" and the token to "0" when unset. Network errors go to postToUiThread, and replies
     * are judged in onResponse.
     */
    @Throws(IOException::class, JSONException::class)
    fun detectPlant() {
        val androidId =
            Settings.Secure.getString(context!!.contentResolver, Settings.Secure.ANDROID_ID)

        // device_id is the hex MD5 digest of the Android ID
        val uniqueId = try {
            val digest = MessageDigest.getInstance("MD5").digest(androidId!!.toByteArray())
            val builder = StringBuilder()
            // Each byte is masked to 0..255 before it is formatted. For example, -5 becomes 251
            // and prints "fb", while 10 prints "a" and gets a leading zero to make "0a". The 16
            // digest bytes therefore always give 32 hex characters.
            for (value in digest) {
                val hex = Integer.toHexString(value.toInt() and 0xff)
                if (hex.length == 1) {
                    builder.append('0')
                }
                builder.append(hex)
            }
            builder.toString()
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(e)
        }

        // The token is sent as the Authorization header exactly as stored, with no scheme prefix.
        val token = (AdSdkPref.getInstance(context!!).preferences as SharedPreferences)
            .getString("solnoto_secret_token", "0")
        val selectLanguage = LanguagePreferences.getInstance(context!!).preferences.getString(
            "SELECTED_LANG", "en"
        )

        val imageFile = imageFile!!

        TokenUtils.logInfo("API => Unique ID :: $uniqueId")
        TokenUtils.logInfo("API => Token :: [hidden]")

        val requestBuilder = MultipartBody.Builder().apply {
            setType(MultipartBody.FORM)
            addFormDataPart(
                "init_image",
                imageFile.name,
                imageFile.asRequestBody("image/jpeg".toMediaTypeOrNull())
            )
            addFormDataPart("device_id", uniqueId)
            addFormDataPart("languageCode", selectLanguage!!)
            addFormDataPart("appName", "Solnoto: Plant Identifier")
        }

        // A new client is built for each detection. Connecting and each read may take up to 60 s,
        // and the whole call up to 120 s, after which onFailure runs.
        val client = OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .callTimeout(120, TimeUnit.SECONDS)
            .build()

        // The base URL is taken from the identify.server system property when it is set, and from
        // the built-in default otherwise; the detect path is appended to it.
        val request = Request.Builder()
            .url(System.getProperty("identify.server", "https://api.backend.example") + "/api/v1/admin/plant/detectPlant")
            .header("Authorization", token!!)
            .post(requestBuilder.build())
            .build()

        client.newCall(request).enqueue(object : Callback {
            override fun onResponse(call: Call, response: Response) {
                // The body is read here, on OkHttp's thread; a connection lost while reading it
                // is handled as a failed call, and an error status is closed unread.
                val responseBody = try {
                    if (response.isSuccessful) response.body?.string() else null
                } catch (e: IOException) {
                    onFailure(call, e)
                    return
                } finally {
                    response.close()
                }
                // Parsing and view work are posted to the main thread. isAdded is checked there
                // because the fragment may have been detached while the request ran, and
                // requireContext would then throw.
                mainHandler.post {
                    if (!isAdded) return@post
                    if (response.isSuccessful) {
                        TokenUtils.logInfo("API => Success ===  :: $responseBody")
                        try {
                            // A missing body becomes "", which JSONObject rejects with a
                            // JSONException; the catch below handles that as a failed detection.
                            val jsonObject = JSONObject(responseBody ?: "")

                            // Both the text "null" and an empty value count as no plant found. A
                            // missing identification key throws and ends in the catch below.
                            if (jsonObject.getString("identification") == "null" ||
                                jsonObject.getString("identification") == ""
                            ) {

                                loadingDialog.dismissIfShowing()
                                bitmap?.recycle()
                                Toast.makeText(
                                    requireContext(),
                                    "No plant found. Please scan again.",
                                    Toast.LENGTH_SHORT
                                ).show()
                            } else {
                                // The value is scaled by 100 before the 90 threshold is applied.
                                // For example, 0.93 gives 93 and goes on, while 0.85 gives 85 and
                                // shows the check-your-image toast. A non-numeric value throws
                                // JSONException.
                                val confidence = jsonObject.getDouble("identification") * 100
                                if (confidence < 90) {
                                    loadingDialog.dismissIfShowing()
                                    bitmap?.recycle()
                                    Toast.makeText(
                                        requireContext(),
                                        "No Plant is Identified Fully Please check your image.",
                                        Toast.LENGTH_LONG
                                    ).show()
                                } else {
                                    // Only the first suggestion is used. An empty suggestions
                                    // array makes getJSONObject(0) throw, and the reply is then
                                    // treated as a failed detection.
                                    plant = PlantModel().apply {
                                        plantId =
                                            jsonObject.getJSONArray("suggestions").getJSONObject(0)
                                                .getString("id")
                                        plantName =
                                            jsonObject.getJSONArray("suggestions").getJSONObject(0)
                                                .getString("specie")
                                        plantIndex = "0"

                                        val generatedDetailsArray =
                                            jsonObject.getJSONArray("generatedDetails")

                                        // optString gives "" for a missing imageData. The raw
                                        // base64 is wrapped as a data URI here, and
                                        // convertBase64ToBitmap strips that prefix again.
                                        val base64String =
                                            if (generatedDetailsArray.length() > 0) {
                                                val firstItem =
                                                    generatedDetailsArray.getJSONObject(0)
                                                firstItem.optString("imageData")
                                            } else ""

                                        // A JSON null comes back from optString as the text
                                        // "null", hence the second check. When the data is absent
                                        // or cannot be decoded, the fragment's bitmap is used
                                        // instead; if that is null too,
                                        // createCustomBitmapImageModel falls back to the photo's
                                        // path.
                                        val decodedImage =
                                            if (base64String.isNotEmpty() && base64String != "null") {
                                                convertBase64ToBitmap("data:image/jpeg;base64," + base64String)
                                                    ?: bitmap
                                            } else {
                                                bitmap
                                            }
                                        imagesList.add(createCustomBitmapImageModel(decodedImage))
                                        imageFilePath = imagesList.last()
                                    }

                                    // A plant id that is empty or the text "null" counts as no
                                    // match, even though the confidence check passed.
                                    if (!plant!!.plantId.isNullOrEmpty() && plant!!.plantId != "null") {
                                        MyApplication.instance!!.logAnalyticsEvent(
                                            Bundle().apply {
                                                putString("plant_id", plant!!.plantId)
                                                putString("plant_title", plant!!.plantName)
                                            }, "detection_success"
                                        )

                                        // With isAdsLimit starting at 0, the first three
                                        // detections show an interstitial (0→1, 1→2, 2→3). The
                                        // fourth finds 3, resets it to 0 and opens the result
                                        // directly, so the cycle repeats every four detections.
                                        // The count lives on MyApplication, so it is not reset
                                        // with this fragment.
                                        if (adsGranularity == 1) {
                                            openPlantResult()
                                        } else {
                                            if (MyApplication.isAdsLimit <= 2) {
                                                loadingDialog.dismissIfShowing()
                                                // Increment show count
                                                MyApplication.isAdsLimit++
                                                adshandle(this@IdentifyFragment)
                                            } else {
                                                // Skip showing ad
                                                MyApplication.isAdsLimit = 0
                                                loadingDialog.dismissIfShowing()
                                                openPlantResult()
                                            }
                                        }

                                    } else {
                                        loadingDialog.dismissIfShowing()
                                        MyApplication.instance!!.logAnalyticsEvent(
                                            Bundle().apply {
                                                putString("plant_id", plant?.plantId)
                                                putString("plant_title", plant?.plantName)
                                            }, "detection_fail"
                                        )
                                        bitmap?.recycle()
                                        Toast.makeText(
                                            requireContext(),
                                            "No plant found. Please scan again.",
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }
                                }
                            }
                        } catch (e: JSONException) {
                            // Any missing key or wrongly typed value in the reply ends here: the
                            // dialog is dismissed, the failure is logged and the generic toast is
                            // shown.
                            loadingDialog.dismissIfShowing()
                            MyApplication.instance!!.logAnalyticsEvent(
                                Bundle().apply {
                                    putString("plant_id", plant?.plantId)
                                    putString("plant_title", plant?.plantName)
                                }, "detection_fail"
                            )
                            bitmap?.recycle()
                            Toast.makeText(
                                requireContext(),
                                "No plant found. Please scan again.",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } else {
                        // A non-2xx status: the body was closed unread, and the UI treats it like
                        // a reply that found no plant.
                        loadingDialog.dismissIfShowing()
                        MyApplication.instance!!.logAnalyticsEvent(
                            Bundle().apply {
                                putString("plant_id", plant?.plantId)
                                putString("plant_title", plant?.plantName)
                            }, "detection_fail"
                        )
                        bitmap?.recycle()
                        Toast.makeText(
                            requireContext(),
                            "No plant found. Please scan again.",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }

            // Runs on OkHttp's thread after connection errors and timeouts, and is also called
            // directly from onResponse when reading the body fails. postToUiThread moves the UI
            // work onto the main thread.
            override fun onFailure(call: Call, e: IOException) {
                TokenUtils.logInfo("API => Error :: ${e.message}")
                postToUiThread(this@IdentifyFragment)
            }
        })
    }

    /**
     * Saves the plant under "identified_plants", the same list that MyPlantsFragment shows on its
     * identified tab, then opens PlantsMainActivity with the plant and an origin tag. The dialog
     * is dismissed after startActivity, which re-arms the detect button for when the user comes
     * back.
     */
    fun openPlantResult() {
        StorePlantList(requireContext()).addPlant(plant, "identified_plants")
        val intent = Intent(
            requireContext(),
            PlantsMainActivity::class.java
        )
        intent.putExtra("plant", plant)
        intent.putExtra("isFrom", "IdentifyFragment")
        startActivity(intent)
        loadingDialog.dismissIfShowing()
        bitmap?.recycle()
    }

    /**
     * The app-open ad on resume is switched off while an interstitial is ready and switched on
     * otherwise. updatePreview then restores whichever preview state the flags hold.
     */
    override fun onResume() {
        super.onResume()
        if (MyApplication.isInterstitialReady) {
            AppOpenManager.getInstance().isAppResumeAdEnabled = false
        } else {
            AppOpenManager.getInstance().isAppResumeAdEnabled = true
        }
        updatePreview()
    }

    /**
     * Only the capture and preview layouts are swapped here. onResume's updatePreview brings the
     * preview back if an image is still flagged.
     */
    override fun onPause() {
        super.onPause()
        binding.previewLayout.visibility = View.GONE
        binding.captureLayout.visibility = View.VISIBLE
    }

    /** Paths of the plant images the replies brought, newest last. */
    val imagesList = ArrayList<String>()

    /** 1 opens every result directly; otherwise MyApplication.isAdsLimit spaces the interstitials. */
    var adsGranularity = 0

    /** Decodes a "data:image/...;base64," URI (or bare base64); null when it is not an image. */
    fun convertBase64ToBitmap(data: String): Bitmap? {
        return try {
            // substringAfter returns the whole string when "base64," is absent, which is what lets
            // bare base64 through. Malformed base64 throws IllegalArgumentException and gives
            // null. Valid base64 that is not an image gives null from decodeByteArray.
            val bytes = Base64.decode(data.substringAfter("base64,"), Base64.DEFAULT)
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    /** Saves the plant image beside the photos and returns its path; without one, the photo's path. */
    fun createCustomBitmapImageModel(image: Bitmap?): String {
        // The image is stored as a quality-90 JPEG, named with the current milliseconds so that
        // successive results get distinct files.
        if (image == null) return imageFile?.absolutePath ?: ""
        val file = File(requireContext().filesDir, "PlantHealth_plant_" + System.currentTimeMillis() + ".jpg")
        file.outputStream().use { image.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file.absolutePath
    }

    /** Shows the interstitial; ScreenAdCallback kind 1 opens the result when it closes or fails. */
    fun adshandle(fragment: IdentifyFragment) {
        adhelper.AdHelper.getInstance().showInterstitial(
            fragment.requireActivity(), MyApplication.adjustToken, ScreenAdCallback(fragment, 1)
        )
    }

    @JvmField
    val executor: ExecutorService = Executors.newSingleThreadExecutor()
    /**
     * Bound to the main looper, so work posted from OkHttp's thread in onResponse runs on the UI
     * thread.
     */
    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())

    override fun onDestroy() {
        super.onDestroy()
        // Once shut down, the executor accepts no new tasks.
        executor.shutdown()
    }

    companion object {
        @JvmStatic
        fun postToUiThread(fragment: IdentifyFragment) {
            if (fragment.isAdded) {
                val context = fragment.context
                if (context != null) {
                    (context as Activity).runOnUiThread {
                        fragment.loadingDialog.dismissIfShowing()
                        MyApplication.instance!!.logAnalyticsEvent(
                            Bundle().apply {
                                putString("plant_id", fragment.plant?.plantId)
                                putString("plant_title", fragment.plant?.plantName)
                            }, "detection_fail"
                        )
                        fragment.bitmap?.recycle()
                        Toast.makeText(
                            fragment.requireContext(),
                            "No plant found. Please scan again.",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }
    }

}
