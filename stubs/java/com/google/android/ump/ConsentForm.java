// Stand-in for Google User Messaging Platform (not served here): a consent form; none is ever available here, so no instance exists.
package com.google.android.ump;

import android.app.Activity;

public abstract class ConsentForm {
    public abstract void show(Activity activity, OnConsentFormDismissedListener onDismissed);

    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
