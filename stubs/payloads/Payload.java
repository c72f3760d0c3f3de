// Stands in for the Messaging payload type.
package payloads;

public class Payload {
}
