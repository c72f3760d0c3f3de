// Stands in for Glide's UnitModelLoader.
package loaders;

public class Action extends DataFetcher {
    public Action(Object factory) {
    }
}
