// Stand-in for AppLovin's MaxAdRevenueListener: told when a shown ad earned revenue (never, here).
package com.applovin.mediation;

public interface MaxAdRevenueListener {
    void onAdRevenuePaid(MaxAd ad);
}
