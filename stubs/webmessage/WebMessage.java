// Stand-in for androidx.webkit's WebMessageCompat: a string or array-buffer message with its ports.
package webmessage;

import com.google.firebase.firestore.K_2;

public class WebMessage {
    public final String data;
    public final byte[] arrayBuffer;
    public final K_2[] ports;

    public WebMessage(String data, K_2[] ports) {
        this.data = data;
        this.arrayBuffer = null;
        this.ports = ports;
    }

    public WebMessage(byte[] arrayBuffer, K_2[] ports) {
        this.data = null;
        this.arrayBuffer = arrayBuffer;
        this.ports = ports;
    }
}
