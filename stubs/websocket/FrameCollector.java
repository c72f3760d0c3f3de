// Stands in for the Realtime Database WebSocket frame buffer.
package websocket;

public class FrameCollector {
}
