// Stands in for the Realtime Database EventRaiser (its logger).
package support;

public class EventRaiser {
    public Object logger;
}
