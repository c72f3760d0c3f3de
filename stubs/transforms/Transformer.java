// Stands in for a library transform-function interface.
package transforms;

public interface Transformer {
    Object apply(Object value);
}
