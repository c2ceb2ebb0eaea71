/*
 * Builds a WebView in code, exposes an AboutJsBridge to its script under the global name app, and
 * loads an inline page whose script fills four empty paragraphs, one per bridge getter, before the
 * view becomes the content.
 */
package yo.ui.settings;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import unnamed.AboutJsBridge;
import yo.lib.mp.model.YoModel;

// The about page: a web page that reads its texts from the app through a JS bridge.
public final class AboutActivity extends Activity {
    public final YoModel model = YoModel.INSTANCE;
    public WebView webView;

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        // The inline script runs only with JavaScript on, and must be able to see the bridge; both
        // are set before the page loads so the first run finds app defined.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new AboutJsBridge(this), "app");
        // No base or history URL is given; innerHTML means each getter's string is parsed as HTML,
        // so returned text may carry markup.
        webView.loadDataWithBaseURL(null, "<html><body>"
                + "<p id=\"v\"></p><p id=\"m\"></p><p id=\"f\"></p><p id=\"p\"></p>"
                + "<script>document.getElementById('v').innerHTML=app.getBuildVersion();"
                + "document.getElementById('m').innerHTML=app.getMadeInRussia();"
                + "document.getElementById('f').innerHTML=app.getFacebookString();"
                + "document.getElementById('p').innerHTML=app.getForPdaString();</script>"
                + "</body></html>", "text/html", "utf-8", null);
        setContentView(webView);
    }
}
