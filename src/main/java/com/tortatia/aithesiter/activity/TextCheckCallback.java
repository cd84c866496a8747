/*
 * Kotlin Function1 callbacks for the text-check screen, with the branch picked by the id given at
 * construction. Id 0 takes an AppException and reports the error. Id 1 takes an AIResponseEntity
 * and opens the result screen. Any other id takes an AIResponseEntity and sends a further check
 * request through the activity's view model. Each caller must pass the argument type that matches
 * its id, or the cast in invoke throws ClassCastException.
 */
package com.tortatia.aithesiter.activity;

import android.os.Bundle;

import com.tortatia.aithesiter.activity.result.TextCheckResultActivity;
import com.tortatia.aithesiter.entity.AIResponseEntity;
import com.tortatia.aithesiter.ext.ActivityExtKt;
import com.tortatia.aithesiter.net.AppException;
import com.tortatia.aithesiter.utils.AIQuestionUtil;

import java.util.LinkedHashMap;

public final class TextCheckCallback implements kotlin.jvm.functions.Function1<Object, Object> {
    /**
     * Fixed at construction and read on every invoke to choose the branch.
     */
    public final int id;
    public final TextCheckActivity ctx;

    public TextCheckCallback(TextCheckActivity ctx, int id) {
        this.id = id;
        this.ctx = ctx;
    }

    @Override
    public final Object invoke(Object p) {

        // Function1 must return a value, so Unit.INSTANCE is returned after whichever branch ran.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;

        switch (id) {
            case 0:
                handleError((AppException) p);
                break;
            case 1:
                openResult((AIResponseEntity) p);
                break;
            default:
                // Every id other than 0 or 1, for example 2 or -1, lands here.
                requestCheck((AIResponseEntity) p);
                break;
        }
        return unit;
    }

    private final void handleError(AppException e) {
        TextCheckActivity activity = ctx;
        activity.dismissProgressDialog();
        // The progress dialog is dismissed first. Code 4031 opens VipActivity, 4003 opens the
        // login, and any other code shows its message as a toast.
        if (e.getErrCode() == 4031) {
            activity.navigateTo(VipActivity.class);
        } else if (e.getErrCode() == 4003) {
            manager.AppManager.getInstance().oneKeyLogin();
        } else {
            ActivityExtKt.showToast(e.getErrorMsg());
        }
    }

    private final void openResult(AIResponseEntity entity) {
        TextCheckActivity activity = ctx;
        activity.dismissProgressDialog();
        Bundle bundle = new Bundle();
        // The result screen reads these keys. The response text is passed as received, without
        // filtering.
        bundle.putString("jumpSource", "TEXT_CHECK_ACTIVITY");
        bundle.putString("response", entity.getResponse());
        bundle.putString("questionId", activity.questionId);
        bundle.putInt("requestType", activity.selectType);
        activity.navigateToWithExtras(TextCheckResultActivity.class, bundle);

    }

    private final void requestCheck(AIResponseEntity entity) {
        TextCheckActivity activity = ctx;
        // LinkedHashMap keeps the insertion order of type, question_id and question in the request
        // map.
        LinkedHashMap map = new LinkedHashMap();
        map.put("type", "chat");
        map.put("question_id", activity.questionId);
        // The incoming entity's response text is turned into a new question by
        // AIQuestionUtil.textCheck, so this branch chains a second request onto the first answer.
        map.put("question", new AIQuestionUtil().textCheck(entity.getResponse()));
        activity.getViewModel().check(map);
    }
}
