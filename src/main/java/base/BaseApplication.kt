/*
 * Adds one nullable ad configuration field to the Application class.
 */
package base

import android.app.Application
import config.GamAdConfig

/** Application base that keeps the ad configuration the app builds in onCreate. */
open class BaseApplication : Application() {
    var gamAdConfig: GamAdConfig? = null
}
