// Stand-in for Google Mobile Ads' AdapterStatus (not served): the state of one ad network adapter.
package com.google.android.gms.ads.initialization;

/**
 * This stub lacks getInitializationState and getLatency.
 */
public interface AdapterStatus {
    String getDescription();
}
