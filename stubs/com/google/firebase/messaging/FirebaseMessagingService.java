// Stand-in for Firebase Messaging's FirebaseMessagingService: no network. A message arrives as the
// extras of an Intent that starts the service (see RemoteMessage for the keys); the service builds the
// RemoteMessage from them and hands it to onMessageReceived.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.getExtras() != null) {
            onMessageReceived(new RemoteMessage(intent.getExtras()));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    /**
     * Nothing in this stub calls it; the real service does with each new registration token.
     */
    public void onNewToken(String token) {
    }
}
