/*
 * Same layout as TutorialFragment but passes 6 to its SwitchObserver on nativeState, so the two
 * pages can be told apart.
 */
package com.solnoto.plant.identifier.onbordingnew

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.feedback.SwitchObserver
import com.solnoto.plant.identifier.myApplication.MyApplication
import com.solnoto.plant.identifier.databinding.FragmentTutorialBinding

/** Ad page before the last onboarding page: shows the full-screen onboarding native ad. */
class TutorialFullScreenFragment : Fragment() {
    lateinit var binding: FragmentTutorialBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTutorialBinding.inflate(inflater, container)
        // Tying the observer to viewLifecycleOwner ends it with the view, so a recreated page
        // holds a single observer.
        MyApplication.nativeState.observe(viewLifecycleOwner, SwitchObserver(this, 6))
        return binding.root
    }
}
