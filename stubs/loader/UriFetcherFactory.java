// Stands in for Glide's UriLoader.LocalUriFetcherFactory.
package loader;

public interface UriFetcherFactory {
    com.bumptech.glide.load.data.e_2 createStreamFetcher(android.net.Uri uri);
}
