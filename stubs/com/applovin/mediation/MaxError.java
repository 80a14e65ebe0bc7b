// Stand-in for AppLovin MAX's MaxError (not served): code and message of an ad error.
package com.applovin.mediation;

public interface MaxError {
    int getCode();

    String getMessage();
}
