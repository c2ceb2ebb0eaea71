/*
 * WebView ValueCallback that casts each received value to a String and hands it to the static
 * VKCaptchaWebViewActivity.i.
 */
package unnamed;

import android.webkit.ValueCallback;

import com.vk.id.captcha.web.VKCaptchaWebViewActivity;

public final class CaptchaResultCallback implements ValueCallback {
    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(Object obj) {
        VKCaptchaWebViewActivity.i((String)obj);
    }
}
