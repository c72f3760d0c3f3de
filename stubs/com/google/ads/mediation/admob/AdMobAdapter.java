// Stand-in for Google Mobile Ads' AdMobAdapter: the class whose name keys an AdRequest's AdMob extras bundle.
package com.google.ads.mediation.admob;

import com.google.ads.mediation.AbstractAdViewAdapter;

public final class AdMobAdapter extends AbstractAdViewAdapter {
}
