// Stand-in for androidx.webkit's BoundaryInterfaceReflectionUtil.castToSuppLibClass: views an
// invocation handler from the WebView as the given boundary interface.
package boundary;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public final class PostMessageService {
    private PostMessageService() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T getMessage(Class<T> type, InvocationHandler handler) {
        if (handler == null) return null;
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, handler);
    }
}
