/*
 * Observer of whatever lifecycle owner it is added to. Only ON_RESUME maps to target state RESUMED
 * and only ON_DESTROY to DESTROYED; the destroy branch logs under the tag boardingFrag1 first.
 */
package com.solnoto.plant.identifier.onbording;

import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

class StartFragmentThreeLifecycleObserver implements LifecycleEventObserver {
   /**
    * Acts only on events whose target state is RESUMED or DESTROYED. Every other lifecycle event
    * returns without effect.
    */
   @Override
   public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
      if (event.getTargetState() == Lifecycle.State.RESUMED) {
         throw null;
      }

      if (event.getTargetState() == Lifecycle.State.DESTROYED) {
         Log.d("boardingFrag1", "onStateChanged: DESTROYED");
         throw null;
      }

   }
}
