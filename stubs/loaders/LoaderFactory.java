// Stands in for Glide's ModelLoaderFactory.
package loaders;

public interface LoaderFactory {
    DataFetcher get(FetchRequest request);
}
