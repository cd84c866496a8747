/*
 * Counts down 60 seconds after a login code is requested: each tick disables the get-code text and
 * shows the seconds left, and the finish callback re-enables it and clears the view model's
 * password.
 */
package com.tortatia.aithesiter.activity;

import android.os.CountDownTimer;

import com.tortatia.aithesiter.R;
import com.tortatia.aithesiter.databinding.ActivityLoginCodeBinding;

public final class LoginCodeTimer extends CountDownTimer {
    public final LoginActivity activity;

    public LoginCodeTimer(LoginActivity activity) {
        // Sixty seconds in total, ticking each 1000 ms. Integer division floors the display, so
        // 59400 ms left shows "59s".
        super(60 * 1000, 1000);
        this.activity = activity;
    }


    @Override
    public void onTick(long millisUntilFinished) {
        ActivityLoginCodeBinding binding = activity.getViewBinding();
        binding.tvGetCode.setText((millisUntilFinished / 1000) + "s");
        binding.tvGetCode.setTextColor(activity.getColor(R.color.colorAAADBE));
        binding.tvGetCode.setEnabled(false);
    }

    @Override
    public void onFinish() {
        ActivityLoginCodeBinding binding = activity.getViewBinding();
        binding.tvGetCode.setText("获取验证码");
        binding.tvGetCode.setEnabled(true);
        binding.tvGetCode.setTextColor(activity.getColor(R.color.color266DFF));
        // Once the countdown ends, the password field is reset to null.
        activity.getViewModel().password.set(null);
    }
}
