package com.solnoto.plant.identifier.databinding

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.otaliastudios.cameraview.CameraView

/**
 * View binding of fragment_identify: the camera, its capture/gallery/retake controls, the photo
 * preview, the capture and preview bars and the detect button.
 */
class FragmentIdentifyBinding(
    @JvmField val root: RelativeLayout,
    @JvmField val cameraView: CameraView,
    @JvmField val captureButton: ImageView,
    @JvmField val galleryButton: ImageView,
    @JvmField val retakeButton: ImageView,
    @JvmField val previewImage: ImageView,
    @JvmField val captureLayout: LinearLayout,
    @JvmField val previewLayout: LinearLayout,
    @JvmField val detectText: TextView
)
