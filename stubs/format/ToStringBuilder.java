// Stands in for Guava's MoreObjects.ToStringHelper as the build names it (its value chain tail).
package format;

public class ToStringBuilder {
    public Object tail;
}
