// Stands in for a Glide ModelLoader factory (data fetcher).
package loader;

public interface Loader {
    DataFetcher createDataFetcher(FetchRequest request);
}
