// Stand-in for AppLovin MAX's MaxAdFormat (not served): an ad format with its label.
package com.applovin.mediation;

/**
 * Only two formats here, fewer than MAX offers.
 */
public final class MaxAdFormat {
    public static final MaxAdFormat BANNER = new MaxAdFormat("BANNER");
    public static final MaxAdFormat INTERSTITIAL = new MaxAdFormat("INTER");

    private final String label;

    private MaxAdFormat(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
