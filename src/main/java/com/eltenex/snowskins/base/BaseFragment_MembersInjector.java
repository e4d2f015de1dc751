package com.eltenex.snowskins.base;

public final class BaseFragment_MembersInjector<P extends Presenter, PI extends BasePresenter> implements a.a_2<BaseFragment<P,PI>> {
    private javax.a.a_2<PI> presenterProvider;

    @Override
    public void a(BaseFragment<P, PI> instance) {
        // A null instance is rejected here, while the static injectPresenter below fails on the
        // field write.
        if (instance == null) throw new NullPointerException("Cannot inject members into a null reference");
        instance.injectedPresenter = presenterProvider.b();
    }

    public static <P extends Presenter,PI extends BasePresenter> void injectPresenter(BaseFragment<P,PI> instance, javax.a.a_2<PI> presenterProvider) {
        instance.injectedPresenter = presenterProvider.b();
    }
}
