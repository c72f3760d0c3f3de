// Stands in for a holder of a font callback.
package support;

public class CallbackRef {
    public Object callback;
}
