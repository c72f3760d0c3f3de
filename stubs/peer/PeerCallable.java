// Stand-in for androidx.webkit's peer factory: creates the reply-proxy peer of a boundary object.
package peer;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

import java.util.concurrent.Callable;

import webcompat.ReplyProxy;

public class PeerCallable implements Callable<Object> {
    private final IsomorphicObjectBoundaryInterface boundary;
    public final int kind;

    public PeerCallable(IsomorphicObjectBoundaryInterface boundary, int kind) {
        this.boundary = boundary;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return new ReplyProxy((JsReplyProxyBoundaryInterface) boundary);
    }
}
