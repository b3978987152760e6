/*
 * Tests the licence-plate character rules and the log writing through the app's own classes. The
 * rules come as a map from NaviDispatcher.keyOf(kind, position) to a PlateRule. A plate matches
 * when every position accepts its character and no rule exists past the last one. The log test
 * writes through ZyLog to the dated file and polls for the file tree's output. It then checks the
 * headed text JsonLogger builds for one, several or no arguments.
 */
package car;

import support.AppRunner;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.dialog2.NaviDispatcher;
import app.log.JsonLogger;
import app.plate.PlateKind;
import app.plate.PlateRule;
import com.garsavex.log.LogModule;
import com.garsavex.log.util.ZyLog;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import timber.log.Timber;

/** J59 (licence-plate character rules) and J60 (log writing), each through its own code. */
@RunWith(AppRunner.class)
public class HelpersTest {

    @Test
    @SuppressWarnings("unchecked")
    public void j59_plateCharactersAllowedPerKindAndPosition() {
        // The dispatcher's target holds the rule map; the cast matches how the map is read here.
        Map<String, PlateRule> rules = (Map<String, PlateRule>) new NaviDispatcher(26).target;
        assertTrue(plate(rules, PlateKind.CIVIL, "京A12345"));
        assertTrue(plate(rules, PlateKind.CIVIL, "粤Z1234港"));
        assertFalse("I is no plate letter", plate(rules, PlateKind.CIVIL, "京I12345"));
        assertFalse("使 ends embassy plates only", plate(rules, PlateKind.CIVIL, "京A1234使"));
        // No rule at position 7 means a civil plate ends after seven characters.
        assertNull("a civil plate has 7 characters", rules.get(NaviDispatcher.keyOf(PlateKind.CIVIL, 7)));
        assertTrue(plate(rules, PlateKind.NEW_ENERGY, "沪AD12345"));
        assertFalse(plate(rules, PlateKind.NEW_ENERGY, "沪AX12345"));
        assertTrue(plate(rules, PlateKind.WJ2012, "WJ京1234X"));
        assertTrue(plate(rules, PlateKind.SHI2012, "使123ABC"));
        assertTrue(plate(rules, PlateKind.AVIATION, "民航A1234"));
        // AUTO_DETECT takes the first characters of the other kinds.
        for (String first : new String[]{"京", "Q", "7", "民", "使"}) {
            assertTrue(first, rules.get(NaviDispatcher.keyOf(PlateKind.AUTO_DETECT, 0)).accepts(first.charAt(0)));
        }
        assertFalse(rules.get(NaviDispatcher.keyOf(PlateKind.AUTO_DETECT, 0)).accepts('港'));
    }

    @Test
    public void j60_logLinesGoToTheDailyFileAndJsonLoggerHeadsItsMessages() throws Exception {
        // Removes every planted Timber tree so that trees from earlier tests cannot write the
        // lines a second time.
        Timber.uprootAll();
        LogModule.initial(RuntimeEnvironment.getApplication());
        LogModule.setLogEnable(true);
        ZyLog.d("route started");
        ZyLog.e(new IOException("socket closed"));
        // The log file sits in the external "ZyLog" folder and is named by today's date as
        // yyyy-MM-dd.log.
        File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir("/ZyLog"),
                new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()) + ".log");
        String text = "";
        // Polls at most 100 times with 20 ms between reads, about 2 seconds, until the error line
        // appears.
        for (int i = 0; i < 100 && !text.contains("socket closed"); i++) {
            Thread.sleep(20); // the file tree writes on its own thread
            text = file.exists() ? new String(Files.readAllBytes(file.toPath()), "UTF-8") : "";
        }
        // Each line starts with a millisecond timestamp and a level tag; the error is followed by
        // its stack trace.
        assertTrue(text, text.matches("(?s)\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d\\.\\d{3} D/ZyLog: route started\n.*"
                + "\\S+ \\S+ E/ZyLog: java.io.IOException: socket closed\n\tat .*"));
        // Equal first and last positions of the test frame mean the stack trace appears only once.
        assertEquals("the stack trace is written once", text.indexOf("\tat car.HelpersTest"), text.lastIndexOf("\tat car.HelpersTest"));

        // The message starts with the caller's file and line and the method name, then the JSON
        // pretty-printed between two JSON rules.
        String json = JsonLogger.buildMessage("{\"speed\":42}");
        assertTrue(json, json.startsWith("  (HelpersTest.java:"));
        assertTrue(json, json.contains(") #j60_logLinesGoToTheDailyFileAndJsonLoggerHeadsItsMessages：\n"));
        assertTrue(json, json.endsWith("：\n\n================JSON================\n{\n  \"speed\": 42\n}\n================JSON================\n"));
        // With several arguments each one is listed by index, and a map is written one entry per
        // line.
        String several = JsonLogger.buildMessage("gps", 3, Collections.singletonMap("fix", "3d"));
        assertTrue(several, several.endsWith(" {  params【0】 = gps , params【1】 = 3 , params【2】 = \n{\n\t\tfix : 3d\n}  }"));
        // With no arguments the message ends with "json为空" after the header.
        assertTrue(JsonLogger.buildMessage().endsWith("：\njson为空"));
    }

    /** Whether each character of text is allowed at its position for kind. */
    private static boolean plate(Map<String, PlateRule> rules, PlateKind kind, String text) {
        // Checks every character against the rule for its position; a missing rule or a refused
        // character fails the plate.
        for (int i = 0; i < text.length(); i++) {
            PlateRule rule = rules.get(NaviDispatcher.keyOf(kind, i));
            if (rule == null || !rule.accepts(text.charAt(i))) {
                return false;
            }
        }
        // Also requires no rule past the last character, so the length must be exact. For example,
        // "京A12345" passes positions 0 to 6 and has no rule at 7, so it is accepted.
        return rules.get(NaviDispatcher.keyOf(kind, text.length())) == null;
    }
}
