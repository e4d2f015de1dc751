package com.applovin.c;

/**
 * Stand-in for the ad service's load listener: a(ad) when an ad is loaded, a(code) when none is.
 */
public interface d {
    void a(a_2 ad);

    void a(int errorCode);
}
