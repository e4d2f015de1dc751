package com.applovin.c;

/**
 * Stand-in for the ad service's ad sizes; c is the interstitial.
 */
public class f {
    public static final f c = new f();
}
