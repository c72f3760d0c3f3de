// Stands in for a library mapping-function interface.
package transforms;

public interface Mapper {
    Object apply(Object value);
}
