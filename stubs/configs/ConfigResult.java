// Stands in for a config-fetch result type of a library merged into com.google.firebase.concurrent.i.
package configs;

public class ConfigResult {
}
