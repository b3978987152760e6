/*
 * Robolectric tests of the About and version screens. The first test signs up and logs in a fresh
 * account. It checks that the nickname is the part of the address before the @, then opens the
 * version page and the privacy page. The second test drives the dashcam About screen and checks
 * that the contact and website taps send SENDTO and VIEW intents out of the app. It also checks
 * that the version screen's update check, with the store shadowed by PlayStore, ends in the
 * no-update toast.
 */
package account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;
import com.garsavex.dvr.ui.VersionInfoActivity;
import com.garsavex.dvr.ui.activity.AboutActivity;
import com.garsavex.navishare.ui.AboutMotoActivity;
import com.garsavex.navishare.ui.VersionMotoActivity;
import com.garsavex.navishare.ui.WebMotoActivity;
import org.junit.Test;
import org.robolectric.annotation.Config;
import standins.playstore.PlayStore;
import support.AppTest;

/** J8: the About and version screens (navigation app and dashcam module). */
public class AboutTest extends AppTest {

    @Test
    public void aboutShowsUserVersionAndPages() {
        String mail = newEmail();
        signUp(mail, "secret123");
        logIn(mail, "secret123");
        launch(AboutMotoActivity.class);
        // The expected nickname is the address up to, but not including, the first @.
        assertEquals(mail.substring(0, mail.indexOf('@')), ((TextView) find("tv_nick_name")).getText().toString());
        tap("ll_version_info");
        assertEquals("1.4.8", ((TextView) top(VersionMotoActivity.class).findViewById(com.ui.uicenter.R.id.tv_version)).getText().toString());
        // The version screen is closed so that the following tap lands on the About screen again.
        top().finish();
        settle();
        tap("ll_privacy_policy");
        WebView page = top(WebMotoActivity.class).findViewById(com.ui.uicenter.R.id.webview);
        assertEquals("file:///android_asset/html/privacy_policy_text.html", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    @Config(instrumentedPackages = "com.google.android.play.core.appupdate", shadows = PlayStore.class)
    public void dashcamAboutAndVersion() {
        launch(AboutActivity.class);
        tap("li_contact_us");
        // Waits up to 5000 ms for exactly one outgoing intent, so index 1 below can only be the
        // website tap.
        waitFor(() -> external.size() == 1, 5000);
        assertEquals(Intent.ACTION_SENDTO, external.get(0).getAction());
        assertEquals("mailto:support@vendor.example", external.get(0).getDataString());
        tap("li_visivt_website");
        waitFor(() -> external.size() == 2, 5000);
        assertEquals(Intent.ACTION_VIEW, external.get(1).getAction());
        assertTrue(external.get(1).getDataString().startsWith("http://www.vendor.example"));

        launch(VersionInfoActivity.class);
        assertEquals("1.4.8", ((TextView) find("tv_version")).getText().toString());
        // the update check asks the store, which holds nothing newer
        tap("li_version_update");
        waitForToast(string(com.ui.uicenter.R.string.no_update_version_tips2));
    }
}
