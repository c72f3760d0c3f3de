// Stands in for the build's outlined string-concatenation helper (appends two strings, returns the text).
package text;

public final class Tracer {
    public static String concat(StringBuilder sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }
}
