// Stand-in for the Mobile Ads SDK's initialization status.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
    private final String state;

    public InitializationStatus(String state) {
        this.state = state;
    }

    @Override
    public String toString() {
        return state;
    }
}
