/*
 * Exposes methods to JavaScript running in a WebView through @JavascriptInterface. One method
 * starts an EnableDebugTask on the Dispatcher and closes the activity. The others return HTML
 * fragments for the page to insert, chosen by the debug flag and by locale checks. Each getter
 * first calls getClass() on activity.model, so a null model fails the call with
 * NullPointerException before any string is built.
 */
package unnamed;

import android.webkit.JavascriptInterface;

import yo.ui.settings.AboutActivity;

public final class AboutJsBridge {

    public final AboutActivity activity;

    public AboutJsBridge(AboutActivity activity) {
        this.activity = activity;
    }

    /**
     * The task is handed to the Dispatcher first, and only then is the activity that hosts the
     * page finished.
     */
    @JavascriptInterface public final void enableDebug() {
        Dispatcher dispatcher = Dispatcher.getInstance();
        EnableDebugTask task = new EnableDebugTask(0);
        dispatcher.execute(task);

        this.activity.finish();
    }

    @JavascriptInterface public final String getBuildVersion() {
        activity.model.getClass();

        String string = Flags.getBuildVersion();
        // When DebugFlags.isDebug is set, the client id is appended after a <br/>, so the page
        // shows the version followed by a cid= line. Otherwise the plain version string is
        // returned.
        return DebugFlags.isDebug ? string.concat(p75.H("\n                            \n                            <br/>cid=" + ClientId.get() + "\n                            ")) : string;
    }

    @JavascriptInterface public final String getFacebookString() {
        activity.model.getClass();

        // Returns an empty string rather than null when the link is hidden, so the page can insert
        // the result without a check.
        return Localizer.isFacebookHidden() ? "" : "Follow the project: <a href=\"http://facebook.com/exampleweather\" target=\"_blank\">facebook.com/exampleweather</a><br/>\n";
    }

    @JavascriptInterface public final String getForPdaString() {
        this.activity.model.getClass();

        return Localizer.isRussian() ? "Задайте нам вопрос или сообщите о проблеме.\n    <a href=\"http://4pda.to/forum/index.php?showtopic=566120\" target=\"_blank\">Погода ExampleWeather на 4PDA</a><br/>\n    <br/>\n    " : "";
    }

    @JavascriptInterface public final String getMadeInRussia() {
        activity.model.getClass();

        return Localizer.isRussian() ? "Сделано в России, с любовью." : "Made in Russia with Love.";
    }
}
