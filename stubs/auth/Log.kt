// Stands in for the ads library's debug log function.
package auth

fun log(message: String) {
    android.util.Log.d("BannerAdHelper", message)
}
