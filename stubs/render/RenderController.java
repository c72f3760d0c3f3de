// Stands in for a Pangle video-render controller: prepare step and its handler (none).
package render;

public class RenderController {
    public static void prepare(RenderController controller) {
    }

    public static android.os.Handler getHandler(RenderController controller) {
        return null;
    }
}
