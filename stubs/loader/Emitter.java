// Stands in for Glide's AssetUriLoader.AssetFetcherFactory.
package loader;

public interface Emitter {
    com.bumptech.glide.load.data.e_2 createAssetFetcher(android.content.res.AssetManager assets, String path);
}
