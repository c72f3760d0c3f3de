// Stand-in for the ad library's switch that says Adjust attribution is on.
package state;

public final class AdjustState {
    public static boolean enabled;
}
