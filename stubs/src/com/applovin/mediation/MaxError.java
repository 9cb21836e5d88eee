// Stand-in for AppLovin's MaxError: why an ad did not load or show (nothing is read here).
package com.applovin.mediation;

public interface MaxError {
}
