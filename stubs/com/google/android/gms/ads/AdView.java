// Stand-in for the Mobile Ads SDK's banner view (an ad service, not rebuilt): it keeps its unit id
// and size and logs each ad request.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

public class AdView extends View {
    private String adUnitId;
    private AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void loadAd(AdRequest request) {
        // Only logs, where the SDK requests an ad here and reports to its listener.
        Log.d("Ads", "Banner " + adUnitId + " " + adSize + " loading");
    }
}
