package app.seltador.bacalorya;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.os.Looper;
import android.webkit.WebView;
import com.getcapacitor.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    WebView w;

    @Test
    public void launches() {
        var p = new PackageInfo();
        // A current WebView package must be registered before the bridge builds its WebView.
        p.packageName = p.versionName = "99";
        ShadowWebView.setCurrentWebViewPackage(p);
        var i = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("app.seltador.bacalorya");
        assertEquals(MainActivity.class.getName(), i.getComponent().getClassName());
        w = Robolectric.buildActivity(MainActivity.class, i).setup().get().getBridge().getWebView();
        assertEquals("https://localhost", shadowOf(w).getLastLoadedUrl());
    }

    @Test
    public void answersPlugins() {
        launches();
        ((MessageHandler) shadowOf(w).getJavascriptInterface("androidBridge")).postMessage("{'callbackId':'1','pluginId':'WebView','methodName':'getServerBasePath'}");
        // Idle every looper, then the main one, so work queued by the message and its reply both
        // run before the assertion.
        for (Looper l : ShadowLooper.getAllLoopers()) shadowOf(l).idle();
        ShadowLooper.idleMainLooper();
        assertTrue(shadowOf(w).getLastEvaluatedJavascript().contains("\"success\":true,\"data\":{\"path\":\"public\"}"));
    }
}
