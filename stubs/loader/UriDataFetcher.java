// Stands in for a Glide Uri ModelLoader.
package loader;

public class UriDataFetcher extends DataFetcher {
    public UriDataFetcher(Object factory) {
    }
}
