// Stand-in for AppLovin MAX's MaxAd (not served): a shown ad's details. Ads never fill in this build, so
// no MaxAd is ever produced by the stand-ins.
package com.applovin.mediation;

public interface MaxAd {
    String getAdUnitId();

    MaxAdFormat getFormat();

    String getNetworkName();

    double getRevenue();

    String getPlacement();
}
