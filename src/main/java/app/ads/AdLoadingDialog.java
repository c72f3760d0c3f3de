/*
 * One-method contract so ad code can close any screen's loading view.
 */
package app.ads;

/**
 * What is shown while a full-screen ad loads (AdManager.adConfig); dismissed once the ad is done.
 */
public interface AdLoadingDialog {
    void dismiss();
}
