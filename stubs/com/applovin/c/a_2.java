package com.applovin.c;

/**
 * Stand-in for one loaded ad of the ad service.
 */
public class a_2 {
}
