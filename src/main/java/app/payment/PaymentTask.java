/*
 * Runnable that does one of four jobs chosen by kind, reading its three Object fields as that job
 * needs. Kind 0 hands a pay request to PayTask.a, 1 shows a modal security-warning dialog, and 2
 * downloads a file over HTTP. Any other value starts an activity and reports failure to a waiting
 * thread. Casts happen only in run, so fields that don't match the kind fail there with
 * ClassCastException.
 */
package app.payment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.alert.BackKeyListener;
import app.alert.DialogClickListener;
import app.crypto.StatLogger;
import app.deviceinfo.DeviceInfoHelper;
import app.download.DownloadRequest;
import app.files.FileSource;
import app.listener.DownloadCallback;
import app.order.PayRequest;
import app.stats.EventRecorder;
import app.support.ActivityLaunch;

import com.alipay.sdk.app.H5PayActivity;
import com.alipay.sdk.app.PayTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.URL;

public final class PaymentTask implements Runnable {
    public final Object target;
    public final int kind;
    public final Object payload;
    public final Object extra;

    /**
     * Parameter order (target, payload, kind, extra) differs from field order, so callers pass
     * kind third.
     */
    public PaymentTask(Object target, Object payload, int kind, Object extra) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Kind 0: target is the PayTask, payload the PayRequest and extra a String, all
                // passed on unchanged.
                PayTask.a((PayTask) this.target, (PayRequest) this.payload, (String) this.extra);
                return;
            case 1:
                DialogClickListener dialogClickListener = new DialogClickListener(this);
                // Kind 1: payload is the H5PayActivity used as the dialog's context, and the click
                // listener receives this task.
                AlertDialog.Builder builder = new AlertDialog.Builder((H5PayActivity) this.payload);

                CharSequence ok_text = null;

                if (!TextUtils.isEmpty(ok_text)) {
                    builder.setPositiveButton(ok_text, dialogClickListener);
                }

                // The "确定" (OK) label goes on the negative button, so its clicks reach
                // dialogClickListener as the negative choice.
                String text_ok = "确定";
                if (!TextUtils.isEmpty(text_ok)) {
                    builder.setNegativeButton(text_ok, dialogClickListener);
                }
                builder.setTitle("安全警告");
                builder.setMessage("安全连接证书校验无效，将无法保证访问数据的安全性，请安装支付宝后重试。");
                AlertDialog alertDialog = builder.create();
                alertDialog.setCanceledOnTouchOutside(false);
                alertDialog.setOnKeyListener(new BackKeyListener());
                try {
                    alertDialog.show();
                    return;
                } catch (Throwable throwable) {
                    StringWriter stringWriter = new StringWriter();
                    throwable.printStackTrace(new PrintWriter(stringWriter));
                    stringWriter.toString();
                    return;
                }
            case 2:
                // Kind 2: target is the DownloadRequest giving the directory, payload the
                // FileSource giving the URL, and extra the DownloadCallback.
                DownloadRequest downloadRequest = (DownloadRequest) this.target;

                String localApkStorePath = downloadRequest.downloadDir;

                File fileOrCreateDownloadDir = new File(localApkStorePath);
                if (fileOrCreateDownloadDir.exists()) {
                    com.bumptech.glide.c.c(localApkStorePath);
                }
                fileOrCreateDownloadDir.mkdir();

                FileSource appUpgradeModel = (FileSource) this.payload;

                String remoteApkUrl = appUpgradeModel.url;
                // The file name inside that directory is fixed, e.g. directory "/data/up" gives
                // "/data/up/downloading.zip".
                String localApkFilePath = localApkStorePath + "/downloading.zip";

                DownloadCallback downloadListener = (DownloadCallback) this.extra;

                try {
                    URL url = new URL(remoteApkUrl);

                    HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
                    httpURLConnection.connect();

                    // Any status other than 200 becomes an IOException handled by the catch below,
                    // before the target file is created.
                    if (httpURLConnection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                        throw new IOException("Server returned HTTP " + httpURLConnection.getResponseCode());
                    }

                    httpURLConnection.getContentLength();

                    File file = new File(localApkFilePath);

                    if (file.exists()) {
                        file.delete();
                    }

                    try (InputStream inputStream = httpURLConnection.getInputStream();
                         FileOutputStream outputStream = new FileOutputStream(file)) {
                        // Copies in 4096-byte chunks until read returns -1 at end of stream;
                        // onDownloadComplete runs only after the whole body is written.
                        byte[] pool = new byte[4096];

                        int bytesRead;
                        while ((bytesRead = inputStream.read(pool)) != -1) {
                            outputStream.write(pool, 0, bytesRead);
                        }

                        downloadListener.onDownloadComplete();
                    }
                } catch (Throwable throwable) {
                    // Any Throwable from URL parsing, network, file I/O or the callback is logged,
                    // and the downloading flag on the callback's request is set to false. A
                    // failure before the copy ends means onDownloadComplete is never called.
                    DeviceInfoHelper.logThrowable(throwable);
                    ((DownloadRequest) downloadListener.request).downloading = false;
                }
                return;
            default:
                try {
                    // Default kind: target is the ActivityLaunch, payload the Intent, and extra
                    // the object notified on failure. Its activity is preferred. When that is
                    // null, "ErrActNull2" is logged and the app context is tried; with both null,
                    // nothing starts.
                    ActivityLaunch activityLaunch = (ActivityLaunch) this.target;
                    if (activityLaunch.activity != null) {
                        activityLaunch.activity.startActivity((Intent) this.payload);
                    } else {
                        StatLogger.logEvent(activityLaunch.bizContext, "biz", "ErrActNull2", "");
                        Context globalContext = ((ActivityLaunch) this.target).bizContext.appContext;
                        if (globalContext != null) {
                            globalContext.startActivity((Intent) this.payload);
                        }
                    }
                    return;
                } catch (Throwable error) {
                    StatLogger.logError(((ActivityLaunch) this.target).bizContext, "biz", "ErrActEx2", error);
                    Activity activity = ((ActivityLaunch) this.target).activity;
                    EventRecorder.record(((ActivityLaunch) this.target).bizContext, activity, "startActivityEx");
                    // Calling notify requires holding this monitor, or it throws
                    // IllegalMonitorStateException. Setting result first means a woken waiter
                    // reads "scheme_failed".
                    synchronized (this.extra) {
                        try {
                            ((ActivityLaunch) this.target).result = "scheme_failed";
                            this.extra.notify();
                            return;
                        } catch (Throwable notifyError) {
                            // A failure while setting the result or notifying is logged as
                            // "BSAResultEx" instead of escaping run.
                            StatLogger.logError(((ActivityLaunch) this.target).bizContext, "biz", "BSAResultEx", notifyError);
                            return;
                        }
                    }
                }
        }
    }
}
