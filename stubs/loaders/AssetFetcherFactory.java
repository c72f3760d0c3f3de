// Stands in for Glide's AssetUriLoader.AssetFetcherFactory.
package loaders;

public interface AssetFetcherFactory {
    com.bumptech.glide.load.data.e_2 buildFetcher(android.content.res.AssetManager assets, String path);
}
