/*
 * Holds a presenter's view and data source; attachToView hands the presenter back to its view, so
 * each side references the other.
 */
package com.eltenex.snowskins.base;

import com.eltenex.snowskins.data.SkinDataSource;
import com.eltenex.snowskins.data.SkinRepository;

public abstract class BasePresenter<V extends View2>
        implements Presenter {

    protected V view;
    protected SkinDataSource model;

    public BasePresenter(View2 view, SkinRepository model){
        this.view = (V) view;
        this.model = model;
    }

    void attachToView() {
        this.view.setPresenter(this);
    }
}
