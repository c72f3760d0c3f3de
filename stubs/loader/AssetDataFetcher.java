// Stands in for a Glide asset ModelLoader.
package loader;

public class AssetDataFetcher extends DataFetcher {
    public AssetDataFetcher(int kind, android.content.res.AssetManager assets, Object factory) {
    }
}
