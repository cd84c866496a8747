/*
 * Kotlin Function1 callbacks for the thesis-outline screen, with the branch picked by the id given
 * at construction. Id 0 casts its argument to AppException, dismisses the progress dialog and
 * routes by error code. Every other id casts its argument to AIResponseEntity and opens
 * ThesisOutlineResultActivity. The result bundle combines the filtered response with fields read
 * from the activity and its bound views at the time of the call.
 */
package com.tortatia.aithesiter.activity;

import android.os.Bundle;

import com.tortatia.aithesiter.activity.result.ThesisOutlineResultActivity;
import com.tortatia.aithesiter.entity.AIResponseEntity;
import com.tortatia.aithesiter.ext.ActivityExtKt;
import com.tortatia.aithesiter.net.AppException;
import com.tortatia.aithesiter.utils.GeneralUtil;

public final class ThesisOutlineCallback implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int id;
    public final ThesisOutlineActivity ctx;

    public ThesisOutlineCallback(ThesisOutlineActivity ctx, int id) {
        this.id = id;
        this.ctx = ctx;
    }

    @Override
    public final Object invoke(Object p) {

        kotlin.Unit unit = kotlin.Unit.INSTANCE;

        switch (id) {
            case 0:
                handleError((AppException) p);
                break;
            default:
                // Any nonzero id, not only 1, ends up here.
                openResult((AIResponseEntity) p);
                break;
        }
        return unit;
    }

    private final void handleError(AppException e) {
        ThesisOutlineActivity activity = ctx;
        activity.dismissProgressDialog();
        // The progress dialog is dismissed first. 4031 opens VipActivity, 4003 opens the login,
        // and other codes show a toast.
        if (e.getErrCode() == 4031) {
            activity.navigateTo(VipActivity.class);
        } else if (e.getErrCode() == 4003) {
            manager.AppManager.getInstance().oneKeyLogin();
        } else {
            ActivityExtKt.showToast(e.getErrorMsg());
        }
    }

    private final void openResult(AIResponseEntity entity) {
        ThesisOutlineActivity activity = ctx;
        activity.dismissProgressDialog();
        Bundle bundle = new Bundle();
        bundle.putString("jumpSource", "THESIS_OUTLINE_ACTIVITY");
        // The response goes through GeneralUtil.regularFilter before it is stored, so the result
        // screen receives the filtered text.
        bundle.putString("response", GeneralUtil.INSTANCE.regularFilter(entity.getResponse()));
        bundle.putString("questionId", activity.questionId);
        bundle.putString("question", activity.questionText);
        // Always the fixed string "8000". It is not taken from the activity.
        bundle.putString("num", "8000");
        bundle.putBoolean("hasFile", activity.fileMode);
        // String.valueOf turns a null text into the string "null" instead of throwing.
        bundle.putString("majorName", String.valueOf(activity.getViewBinding().etMajorName.getText()));
        bundle.putString("education", activity.getViewBinding().selectEducation.getCurrentSelect());
        activity.navigateToWithExtras(ThesisOutlineResultActivity.class, bundle);


    }
}
