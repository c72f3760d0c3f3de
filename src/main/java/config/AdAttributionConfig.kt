/*
 * A plain holder that stays disabled with an empty token until set.
 */
package config

/** Attribution (Adjust) switch and app token. */
class AdAttributionConfig {
    var enabled: Boolean = false
    var appToken: String = ""
}
