package com.app.main.common.ad.sdk.floatad;

/**
 * A float ad shown by WeatherFloatAdView; only declared, no ad network fills it here.
 */
public class FloatAd {
}
