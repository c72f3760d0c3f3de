// Stands in for an outlined String.format (build-scrambled name, filed under DataStore).
package androidx.datastore.preferences.protobuf;

public class b0_2 {
    public static String l(String format, String source, int count, Object[] args) { return String.format(format, args); }
}
