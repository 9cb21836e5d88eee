// Stand-in for AppLovin's AppLovinSdkConfiguration: what an initialised SDK reports (nothing is read here).
package com.applovin.sdk;

public interface AppLovinSdkConfiguration {
}
