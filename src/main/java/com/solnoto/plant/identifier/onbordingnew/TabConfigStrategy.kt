/*
 * TabLayoutMediator still creates one tab per page; leaving onConfigureTab empty gives each tab no
 * text or icon, so only the tab indicator styling shows.
 */
package com.solnoto.plant.identifier.onbordingnew

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/** The onboarding pager's page dots: one plain tab per page, with no text. */
class TabConfigStrategy(private val kind: Int) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
    }
}
