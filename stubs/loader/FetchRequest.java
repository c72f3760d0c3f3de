// Stands in for a Glide MultiModelLoaderFactory.
package loader;

public class FetchRequest {
}
