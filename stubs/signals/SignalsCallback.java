// Stands in for Unity Ads' ISignalCollectionListener.
package signals;

public class SignalsCallback {
    public void onSignalsCollected(String signals) {
    }

    public void onSignalsCollectionFailed(String error) {
    }
}
