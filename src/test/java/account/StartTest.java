/*
 * Covers the first start with the agreement dialog, a start where the agreement is already stored,
 * and the agreement and privacy pages. The agreement dialog and the Mine menu both open these
 * pages. The stored answer is the boolean "has_agree_protocol" in the default shared preferences.
 * The tests judge whether the SDKs started from QuestionLib.mAppId and from the installed default
 * uncaught-exception handler.
 */
package account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.preference.PreferenceManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;
import com.garsavex.motonavi.view.SplashMotoActivity;
import com.garsavex.navishare.ui.WebMotoActivity;
import com.garsavex.navishare.ui.dvr.KjmHomeActivity;
import com.garsavex.questionlibrary.QuestionLib;
import java.io.InputStream;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import support.AppTest;

/** J1 (the start with the agreement) and J2 (the agreement and privacy pages). */
public class StartTest extends AppTest {

    /**
     * Reads the stored agreement flag; false when it was never written.
     */
    private static boolean agreed() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getBoolean("has_agree_protocol", false);
    }

    /**
     * Clears every default preference so the splash screen behaves as on a first start; commit
     * writes synchronously, so the clear is done before the next launch.
     */
    private void firstLaunch() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().clear().commit();
    }

    @Test
    public void declineKeepsSdksOffAcceptStoresAndGoesHome() {
        firstLaunch();
        // Nulls the id first so that an id set by an earlier test cannot satisfy the "SDKs stay
        // off" check.
        QuestionLib.mAppId = null;
        // Agreeing installs mb.CrashHandler as the process-wide handler, so the previous one is
        // kept here and put back in the finally block for later tests.
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        try {
            SplashMotoActivity splash = launch(SplashMotoActivity.class);
            assertTrue(texts(), texts().contains("《用户协议》和《隐私政策》"));
            tap("tv_disagree");
            // Gives the splash screen 3000 ms of looper time to react to the refusal.
            idleFor(3000);
            assertTrue(splash.isFinishing());
            assertFalse(agreed());
            assertNull("SDKs stay off", QuestionLib.mAppId);
            assertEquals(before, Thread.getDefaultUncaughtExceptionHandler());

            // The next start asks again; agreeing stores it, starts the SDKs and goes home.
            launch(SplashMotoActivity.class);
            tap("tv_agree");
            assertTrue(agreed());
            // Agreeing starts the question library with the app's id and installs the crash
            // handler at once, before the 1500 ms wait that leads to the home screen.
            assertEquals("com.garsavex.amotoNavi", QuestionLib.mAppId);
            assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof mb.CrashHandler);
            idleFor(1500);
            top(KjmHomeActivity.class);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }

    /**
     * Does not clear the preferences, so the start uses whatever agreement is already stored; the
     * test expects no dialog and the home screen after 1500 ms.
     */
    @Test
    public void agreedStartSkipsDialog() {
        launch(SplashMotoActivity.class);
        assertFalse(texts().contains("《用户协议》和《隐私政策》"));
        idleFor(1500);
        top(KjmHomeActivity.class);
    }

    /** Taps the link with this text in the agreement dialog and checks the local page it opens. */
    private void openLink(String link, String asset) throws Exception {
        TextView tv = (TextView) find("tv_protocol");
        Spanned text = (Spanned) tv.getText();
        ClickableSpan target = null;
        // Scans every clickable span of the dialog text and keeps the last one whose covered text
        // equals link. If no span matches, target stays null and the click fails the test.
        for (ClickableSpan s : text.getSpans(0, text.length(), ClickableSpan.class)) {
            if (text.subSequence(text.getSpanStart(s), text.getSpanEnd(s)).toString().equals(link)) {
                target = s;
            }
        }
        target.onClick(tv);
        settle();
        WebMotoActivity web = top(WebMotoActivity.class);
        assertEquals(link, ((TextView) web.findViewById(com.ui.uicenter.R.id.toolbar_title)).getText().toString());
        WebView page = web.findViewById(com.ui.uicenter.R.id.webview);
        assertEquals("file:///android_asset/" + asset, shadowOf(page).getLastLoadedUrl());
        // Opening the asset directly proves it exists and holds HTML.
        try (InputStream in = web.getAssets().open(asset)) {
            assertTrue(new String(in.readAllBytes(), "UTF-8").contains("<html"));
        }
        // Closing the page and settling brings the dialog back on top, so the next call finds
        // tv_protocol again.
        web.finish();
        settle();
    }

    @Test
    public void agreementAndPrivacyLinksOpenLocalPages() throws Exception {
        firstLaunch();
        launch(SplashMotoActivity.class);
        openLink("用户协议", "html/user_agreement_text.html");
        openLink("隐私政策", "html/privacy_policy_text.html");
        // Opening both pages must not store the agreement.
        assertFalse("reading is not agreeing", agreed());
    }

    /**
     * Unlike the splash dialog, the Mine menu opens the pages from remote addresses and titles
     * them in both the window title and the header view.
     */
    @Test
    public void mineMenuOpensDashcamAgreementPages() {
        launch(com.garsavex.navishare.ui.dvr.KjmUserInfoActivity.class);
        tap("ll_user_agreement");
        android.app.Activity page = top(com.garsavex.dvr.ui.activity.UserAgreementActivity.class);
        assertEquals("用户协议", page.getTitle().toString());
        assertEquals("the header names the page", "用户协议", ((TextView) page.findViewById(com.ui.uicenter.R.id.tv_title_view)).getText().toString());
        WebView web = page.findViewById(com.ui.uicenter.R.id.webview);
        assertEquals("http://app.vendor.example/protocol/camapp/useragreement.html", shadowOf(web).getLastLoadedUrl());
        page.finish();
        settle();
        tap("ll_privacy_policy");
        page = top(com.garsavex.dvr.ui.activity.PrivacyPolicyActivity.class);
        assertEquals("隐私政策", page.getTitle().toString());
        assertEquals("隐私政策", ((TextView) page.findViewById(com.ui.uicenter.R.id.tv_title_view)).getText().toString());
        web = page.findViewById(com.ui.uicenter.R.id.webview);
        assertEquals("http://app.example/protocol/motocam/privacy_policy.html", shadowOf(web).getLastLoadedUrl());
    }
}
