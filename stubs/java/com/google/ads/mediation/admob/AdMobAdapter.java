// Stand-in for the Google Mobile Ads AdMob adapter (not served here): only the class that keys the network extras of an AdRequest.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
