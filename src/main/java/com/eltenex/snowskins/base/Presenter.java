/*
 * Lifecycle hooks: start on view creation, resume on resume, stop on stop.
 */
package com.eltenex.snowskins.base;

public interface Presenter {
    void start();
    void resume();
    void stop();
}
