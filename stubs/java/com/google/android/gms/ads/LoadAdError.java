// Stand-in for Google Mobile Ads (not served here): the error every ad load ends with, since no ad server exists here.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
