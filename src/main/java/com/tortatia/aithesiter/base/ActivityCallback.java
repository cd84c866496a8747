/*
 * Kotlin Function1 adapters that turn an activity's dialog events into calls on the activity. Id 0
 * shows the loading dialog, 1 dismisses it, 2 shows the progress dialog and any other id dismisses
 * the progress dialog. Only the id decides the action; the argument is cast but never used.
 */
package com.tortatia.aithesiter.base;

import kotlin.Unit;

public final class ActivityCallback implements kotlin.jvm.functions.Function1<Object, Object> {


    public final int id;
    public final BaseViewModelActivity<?, ?> activity;

    public ActivityCallback(BaseViewModelActivity<?, ?> activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p) {

        Unit unit = Unit.INSTANCE;

        switch (id) {
            case 0:
                // The cast still runs, so a non-null argument of the wrong type throws even though
                // its value is ignored.
                showLoading((String) p);
                break;
            case 1:
                dismissLoading((Boolean) p);
                break;
            case 2:
                showProgress((String) p);
                break;
            default:
                dismissProgress((Boolean) p);
                break;


        }
        return unit;
    }


    private final void showLoading(String ignored) {
        activity.showLoadingDialog();
    }

    private final void dismissLoading(Boolean ignored) {
        activity.dismissLoadingDialog();
    }

    /**
     * The message is dropped, because showProgressDialog takes no text.
     */
    private final void showProgress(String msg) {
        activity.showProgressDialog();
    }

    private final void dismissProgress(Boolean ignored) {
        activity.dismissProgressDialog();
    }

}
