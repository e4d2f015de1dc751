/*
 * Lets a presenter register itself with its view through setPresenter.
 */
package com.eltenex.snowskins.base;

public interface View2<T extends Presenter> {
    void setPresenter(T presenter);

}
