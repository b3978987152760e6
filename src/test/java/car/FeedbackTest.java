/*
 * Covers reporting a problem and the support chat page of the question library. The report tests
 * check what FeedbackServer received: the report's fields and the app's log files. The
 * server-failure test points the upload at a dead address and expects a toast and nothing stored.
 * The chat test checks the page address built from the builder's values and the query that
 * ChatPageServer recorded.
 */
package car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import androidx.appcompat.app.AlertDialog;
import com.garsavex.log.LogModule;
import com.garsavex.log.util.ZyLog;
import com.garsavex.motonavi.view.SplashMotoActivity;
import com.garsavex.navishare.ui.dvr.KjmHomeActivity;
import com.garsavex.questionlibrary.QuestionUiSetting;
import com.garsavex.questionlibrary.R;
import com.garsavex.questionlibrary.activity.ChatActivity;
import com.garsavex.questionlibrary.activity.ReportQuestionActivity;
import com.garsavex.questionlibrary.activity.ReportTypeActivity;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import standins.feedback.ChatPageServer;
import standins.feedback.FeedbackServer;
import support.AppTest;

/** J57 (report a problem with the app's log files) and J58 (support chat) against the stand-ins. */
public class FeedbackTest extends AppTest {

    @Test
    public void j57_reportAProblemWithTheLogFiles() throws Exception {
        // Empties the server's stored objects and reports so the counts below start at zero.
        FeedbackServer.reset();
        launch(SplashMotoActivity.class);
        idleFor(2000);
        top(KjmHomeActivity.class);
        ZyLog.d("rider reports: route lost after the tunnel"); // the app's log, written to its log files
        // The log reaches its files asynchronously, so the test polls for up to 3000 ms.
        waitFor(() -> logText().contains("route lost"), 3000);
        tap("iv_user_info");
        tap("ll_report");
        top(ReportTypeActivity.class);
        assertTrue(texts().contains("连接问题 | 导航问题 | 录像问题 | 固件升级问题 | 其他问题"));
        tap("导航问题");
        top(ReportQuestionActivity.class);
        // With no description the app shows please_input_desc and uploads nothing, so the sum of
        // objects and reports stays 0.
        tap("submit"); // no description: refused before anything is sent
        assertEquals(string(R.string.please_input_desc), ShadowToast.getTextOfLatestToast());
        assertEquals(0, FeedbackServer.objectCount() + FeedbackServer.reports().size());
        type("et_desc", "导航时地图不动");
        type("et_contact", "rider@example.com");
        // Choosing email as the contact kind gives the report a contact type of 20.
        tap("email");
        tap("submit");
        // The success dialog appears only after the upload completes, so the test waits up to
        // 15000 ms for it.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing(), 15000);
        assertTrue(texts().contains(string(R.string.report_question_success)));

        assertEquals(1, FeedbackServer.reports().size());
        FeedbackServer.Report report = FeedbackServer.reports().get(0);
        assertEquals("导航问题", report.type);
        assertEquals("导航时地图不动", report.description);
        assertEquals(20, report.contactType);
        assertEquals("rider@example.com", report.contact);
        assertEquals("com.garsavex.amotoNavi", report.appId);
        File[] logs = new File(LogModule.getLogPath()).listFiles();
        // The report carries one file for each file in the log folder.
        assertEquals(logs.length, report.files.size());
        String uploaded = new String(report.files.get(0).bytes, "UTF-8");
        assertTrue(uploaded, uploaded.contains("D/ZyLog: rider reports: route lost after the tunnel"));
        // The file on disk must begin with the uploaded text; it may have grown after the upload.
        assertTrue(new String(Files.readAllBytes(logs[0].toPath()), "UTF-8").startsWith(uploaded));
    }

    @Test
    public void aReportThatCannotBeUploadedIsRefusedWithAToast() {
        // Keeps the server address setting so the finally block can restore it for other tests.
        String server = System.getProperty(FeedbackServer.SETTING);
        FeedbackServer.reset();
        launch(SplashMotoActivity.class); // starts the question library and its log files
        idleFor(2000);
        ZyLog.d("a line for the log file");
        // Port 1 on the loopback address has no listener, so the upload fails.
        System.setProperty(FeedbackServer.SETTING, "http://127.0.0.1:1"); // nothing listens there
        try {
            // Opens the question page directly with a type extra, skipping the type list.
            launch(ReportQuestionActivity.class, new android.content.Intent(
                    org.robolectric.RuntimeEnvironment.getApplication(), ReportQuestionActivity.class).putExtra("type", "其他问题"));
            type("et_desc", "录像没有声音");
            tap("submit");
            waitFor(() -> string(R.string.report_fail).equals(ShadowToast.getTextOfLatestToast()), 15000);
            // No success dialog may appear, and nothing may be stored on the server.
            assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
            assertEquals(0, FeedbackServer.objectCount() + FeedbackServer.reports().size());
        } finally {
            System.setProperty(FeedbackServer.SETTING, server);
        }
    }

    @Test
    public void j58_chatPageOpensWithTheQueryTheCodeBuilds() throws Exception {
        // This app never turns the chat entry on; an app embedding the library does so through its
        // builder, with the values the page is opened with.
        QuestionUiSetting.createBuilder().openOnlineChat(true).setPackageName("com.garsavex.amotoNavi")
                .setMac("02:00:00:00:00:01").setDeviceBrand("GARSAVEX").setDeviceCompany("moto").apply();
        launch(ReportTypeActivity.class);
        // With chat on, the "在线客服" entry appears between the heading and the first problem type.
        assertTrue(texts().startsWith(string(R.string.report_question) + " | 在线客服 | 连接问题"));
        tap("在线客服");
        ChatActivity chat = top(ChatActivity.class);
        String url = shadowOf((WebView) chat.findViewById(R.id.webview)).getLastLoadedUrl();
        String query = "packageName=com.garsavex.amotoNavi&mac=02:00:00:00:00:01&deviceBrandCode=GARSAVEX&tenantCode=moto";
        // The WebView loads the ChatPageServer address followed by the query built from the
        // builder's values, in this order.
        assertEquals(System.getProperty(ChatPageServer.SETTING) + "?" + query, url);
        // What the WebView fetches: the stand-in's page, opened with that query.
        String page = new String(new java.net.URL(url).openStream().readAllBytes(), "UTF-8");
        assertTrue(page.contains("<dd id=\"packageName\">com.garsavex.amotoNavi</dd>"));
        assertEquals(Arrays.asList(query), lastQueries(1));
    }

    /**
     * Concatenates every log file in the log folder. An IOException is rethrown as an
     * AssertionError, so the waitFor lambda can call this without a checked exception.
     */
    private static String logText() {
        StringBuilder sb = new StringBuilder();
        for (File f : new File(LogModule.getLogPath()).listFiles()) {
            try {
                sb.append(new String(Files.readAllBytes(f.toPath()), "UTF-8"));
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
        }
        return sb.toString();
    }

    private static List<String> lastQueries(int n) {
        // Returns the last n recorded queries; fewer than n recorded makes subList throw.
        List<String> q = ChatPageServer.queries();
        return q.subList(q.size() - n, q.size());
    }
}
