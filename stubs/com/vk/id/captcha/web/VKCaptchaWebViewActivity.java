package com.vk.id.captcha.web;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

// Stands in for the sign-in SDK's captcha page (the SDK is not served): it shows no captcha;
// the token the page's script hands over through i() is returned as the activity's result.
public final class VKCaptchaWebViewActivity extends Activity {
    public static final String EXTRA_TOKEN = "captcha_token";
    public static VKCaptchaWebViewActivity current;
    public static String lastToken;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        current = this;
    }

    @Override
    protected void onDestroy() {
        if (current == this) current = null;
        super.onDestroy();
    }

    public static void i(String token) {
        lastToken = token;
        VKCaptchaWebViewActivity activity = current;
        if (activity != null) {
            activity.setResult(RESULT_OK, new Intent().putExtra(EXTRA_TOKEN, token));
            activity.finish();
        }
    }
}
