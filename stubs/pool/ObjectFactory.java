// Stands in for Glide's FactoryPools.Factory.
package pool;

public interface ObjectFactory {
    Object createEngine();
}
