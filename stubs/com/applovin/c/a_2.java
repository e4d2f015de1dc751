package com.applovin.c;

/**
 * Stand-in for one loaded ad of the ad service.
 */
public class a_2 {
    private final f size;

    public a_2(f size) {
        this.size = size;
    }

    public f getSize() {
        return size;
    }
}
