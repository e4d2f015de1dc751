package com.eltenex.snowskins.base;

public final class BaseActivity_MembersInjector<P extends Presenter,PI extends BasePresenter> implements a.a_2<BaseActivity<P,PI>> {
    private javax.a.a_2<PI> presenterProvider;

    @Override
    public  void a(BaseActivity<P,PI> instance) {
        // A null instance is rejected here. The static injectPresenter has no such check and fails
        // on the field write instead.
        if (instance == null)
            throw new NullPointerException("Cannot inject members into a null reference");
        instance.injectedPresenter = presenterProvider.b();
    }

    public static <P extends Presenter,PI extends BasePresenter> void injectPresenter(BaseActivity<P,PI> instance, javax.a.a_2<PI> presenterProvider) {
        instance.injectedPresenter = presenterProvider.b();
    }

}
