/*
 * One process-wide counter, created eagerly; count starts at 0 and changes only when callers write
 * it.
 */
package counter

/** Counts the screens closed back into the app from the language screen opened from settings. */
class ScreenCounter {
    var count = 0

    companion object {
        private val instance = ScreenCounter()

        @JvmStatic
        fun getInstance(): ScreenCounter = instance
    }
}
