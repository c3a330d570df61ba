// Stand-in for the Mobile Ads SDK's listener of its initialization.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
