// Stands in for a Glide DataFetcher.
package loader;

public class DataFetcher {
}
