package com.solnoto.plant.identifier.databinding

import android.view.View
import android.widget.RelativeLayout

/**
 * View binding of fragment_identify: the camera, its capture/gallery/retake controls, the photo
 * preview, the capture and preview bars and the detect button.
 */
class FragmentIdentifyBinding(
    @JvmField val root: RelativeLayout,
    @JvmField val primaryView: View,
    @JvmField val secondaryView: View,
    @JvmField val leftControl: View,
    @JvmField val rightControl: View,
    @JvmField val displayView: View,
    @JvmField val contentView: View,
    @JvmField val extraView: View,
    @JvmField val labelText: View
)
