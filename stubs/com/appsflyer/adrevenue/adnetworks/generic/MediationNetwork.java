// Stand-in for AppsFlyer ad-revenue's MediationNetwork (not served): the mediation network names.
package com.appsflyer.adrevenue.adnetworks.generic;

/**
 * Only three of the connector's networks.
 */
public enum MediationNetwork {
    googleadmob, applovinmax, ironsource
}
