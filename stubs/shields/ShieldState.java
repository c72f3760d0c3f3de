// Stands in for the Facebook SDK crash-shield switch.
package shields;

public class ShieldState {
    public static boolean enabled;
}
