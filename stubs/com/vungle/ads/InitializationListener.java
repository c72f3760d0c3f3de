// Stand-in for Vungle's InitializationListener: told whether the SDK started.
package com.vungle.ads;

public interface InitializationListener {
    void onSuccess();

    void onError(VungleError vungleError);
}
