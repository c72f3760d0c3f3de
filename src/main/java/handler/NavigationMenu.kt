/*
 * A BottomNavigationView whose menu callback is replaced at construction by a WebMessageHandler
 * holding this view. itemSelectedListener is an untyped slot that the handler reads.
 */
package handler

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.view.menu.MenuBuilder
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * The bottom navigation. Its menu reports selections to [WebMessageHandler], which reads
 * [itemSelectedListener] to find the screen to update.
 */
class NavigationMenu(context: Context, attrs: AttributeSet?) : BottomNavigationView(context, attrs) {
    @JvmField
    var itemSelectedListener: Any? = null

    /**
     * The cast holds because BottomNavigationView's menu is a MenuBuilder subclass.
     */
    init {
        (menu as MenuBuilder).setCallback(WebMessageHandler(this))
    }
}
