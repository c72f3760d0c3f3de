// Stands in for Glide's MultiModelLoaderFactory.
package loaders;

public class FetchRequest {
    public Object build(Class model, Class data) {
        return null;
    }
}
