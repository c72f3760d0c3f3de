// Stands in for the Facebook SDK AppEventsLoggerImpl (build-scrambled name): logs the event.
package com.facebook.appevents;

public class k_2 {
    public k_2(android.content.Context context, String applicationId) {
    }

    public void g(android.os.Bundle parameters, String eventName) { android.util.Log.d("AppEvents", eventName + " " + parameters); }
}
