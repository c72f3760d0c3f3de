// Stands in for a Glide ModelLoader.
package loaders;

public class DataFetcher {
}
