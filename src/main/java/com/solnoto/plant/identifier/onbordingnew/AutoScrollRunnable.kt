/*
 * Advances the pager with a smooth scroll each time it runs. A missing binding or adapter means
 * there is nothing to do, and on the last page it stays put, so repeated posts stop there.
 */
package com.solnoto.plant.identifier.onbordingnew

/** Moves the onboarding pager on by one page, if it is not on the last one. */
class AutoScrollRunnable(private val activity: OnBordingActivity, private val kind: Int) : Runnable {
    override fun run() {
        val pager = activity.binding?.pager ?: return
        val count = pager.adapter?.itemCount ?: 0
        if (pager.currentItem < count - 1) {
            pager.setCurrentItem(pager.currentItem + 1, true)
        }
    }
}
