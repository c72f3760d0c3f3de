// Stands in for Glide's GlideExecutor.
package resource;

public class ResourceHolder {
}
