// Stands in for a Glide asset or resource ModelLoader.
package loaders;

public class AssetDataFetcher extends DataFetcher {
    public AssetDataFetcher(int kind, android.content.res.AssetManager assets, Object factory) {
    }

    public AssetDataFetcher(android.content.res.Resources resources, Object loader) {
    }
}
