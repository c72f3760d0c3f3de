// Stands in for a decompiler trace of an unused value.
package trace;

public class Tracer {
    public static void trace(Object value) {
    }
}
