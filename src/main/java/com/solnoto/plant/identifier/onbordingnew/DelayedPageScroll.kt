/*
 * A Runnable posted to the pager that smooth-scrolls it to a fixed page chosen by action: 1 goes
 * to page 0, 2 goes to page 4, and 0, 3 or any other value goes to page 2.
 */
package com.solnoto.plant.identifier.onbordingnew

class DelayedPageScroll(
    private val activity: OnBordingActivity, private val action: Int,
) :
    Runnable {
    override fun run() {
        when (action) {
            0 -> {
                activity.binding!!.pager.setCurrentItem(2, true)
            }
            1 -> {
                activity.binding!!.pager.setCurrentItem(0, true)
            }
            2 -> {
                activity.binding!!.pager.setCurrentItem(4, true)
            }
            else -> {
                activity.binding!!.pager.setCurrentItem(2, true)
            }
        }

    }
}
