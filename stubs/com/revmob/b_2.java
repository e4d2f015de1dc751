package com.revmob;

/**
 * Stand-in for the ad service's listener (the real service is not to be had here). The start
 * hooks are a() (session started) and a(String) (start failed); the banner hooks are b() (loaded),
 * b(String) (failed) and c() (clicked). Callers override the ones they use.
 */
public class b_2 {
    public void a() {
    }

    public void a(String error) {
    }

    public void b() {
    }

    public void b(String error) {
    }

    public void c() {
    }
}
