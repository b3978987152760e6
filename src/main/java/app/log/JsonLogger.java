/*
 * Formats arbitrary arguments into one log message and gates output behind a shared flag.
 * buildMessage renders each argument by its type, joins the results, finds the caller's file, line
 * and method on the current stack with findCallerIndex, and pretty-prints the message when it
 * parses as JSON. log, reached through error and info, returns at once while enabled is false.
 * Otherwise it builds the message and splits it into 4000-character pieces.
 */
package app.log;

import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;

import androidx.compose.foundation.text.y0_2;

import app.input.KeyEventHelpers;

import format.ListFormatter;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonLogger {

    /**
     * Starts false, so every log call returns before building anything until some code sets it;
     * log reads it again before each piece.
     */
    public static final AtomicBoolean enabled = new AtomicBoolean(false);

    public static void error(Object... params) {
        log(LogLevel.e, params);
    }

    public static String buildMessage(Object... params) {
        StringBuilder sb = new StringBuilder();
        // Only with more than one argument is the output wrapped in braces and each value
        // labelled; a single argument is emitted bare.
        if (params.length > 1) {
            sb.append(" {  ");
        }
        int i = 0;
        for (Object obj : params) {
            // With several params, each is numbered from 0 in argument order.
            if (params.length > 1) {
                sb.append("params【" + i + "】 = ");
            }
            String paramText;
            if (obj instanceof String) {
                paramText = (String) obj;
            } else if (obj instanceof Throwable) {
                Throwable throwable = (Throwable) obj;
                StringWriter stringWriter = new StringWriter();
                PrintWriter printWriter = new PrintWriter(stringWriter);
                throwable.printStackTrace(printWriter);
                for (Throwable th = throwable.getCause(); th != null; th = th.getCause()) {
                    th.printStackTrace(printWriter);
                }
                paramText = stringWriter.toString();
                printWriter.close();
            } else if (obj instanceof List) {
                paramText = ListFormatter.format((List) obj);
            } else if (obj instanceof Map) {
                Map map = (Map) obj;
                if (map == null) {
                    paramText = "map is null";
                } else if (map.isEmpty()) {
                    paramText = "map is empty";
                } else {
                    // Example: a map holding a=1 and b=2 renders as a newline, a brace, a newline,
                    // then one line per entry in the map's own order, and a closing brace. The
                    // first entry line carries two tabs and later ones carry one.
                    StringBuilder mapBuilder = new StringBuilder();
                    mapBuilder.append("\n");
                    mapBuilder.append("{");
                    mapBuilder.append("\n");
                    mapBuilder.append("\t");
                    Iterator iterator = map.entrySet().iterator();
                    while (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        mapBuilder.append(String.format("\t%1$s : %2$s", String.valueOf(entry.getKey()), String.valueOf(entry.getValue())));
                        mapBuilder.append("\n");
                    }
                    mapBuilder.append("}");
                    paramText = mapBuilder.toString();
                }
            } else if (obj instanceof MotionEvent) {
                // Actions 0 to 4 and 7 to 12 map to fixed names; all other values, including
                // pointer actions that carry an index, fall to the default branch.
                int action = ((MotionEvent) obj).getAction();
                switch (action) {
                    case 0:
                        paramText = "ACTION_DOWN";
                        break;
                    case 1:
                        paramText = "ACTION_UP";
                        break;
                    case 2:
                        paramText = "ACTION_MOVE";
                        break;
                    case 3:
                        paramText = "ACTION_CANCEL";
                        break;
                    case 4:
                        paramText = "ACTION_OUTSIDE";
                        break;
                    case 7:
                        paramText = "ACTION_HOVER_MOVE";
                        break;
                    case 8:
                        paramText = "ACTION_SCROLL";
                        break;
                    case 9:
                        paramText = "ACTION_HOVER_ENTER";
                        break;
                    case 10:
                        paramText = "ACTION_HOVER_EXIT";
                        break;
                    case 11:
                        paramText = "ACTION_BUTTON_PRESS";
                        break;
                    case 12:
                        paramText = "ACTION_BUTTON_RELEASE";
                        break;
                    default: {
                        // pointer index in the high byte, masked action in the low byte
                        int pointerIndex = (0xff00 & action) >> 8;
                        int maskedAction = action & 0xff;
                        // Example: action 0x0105 gives index 1 and masked action 5, so the
                        // pointer-down prefix is used; a plain 5 gives index 0. Any other masked
                        // value prints the raw number.
                        if (maskedAction == 5) {
                            paramText = KeyEventHelpers.concatWithInt(pointerIndex, "ACTION_POINTER_DOWN(", ")");
                        } else if (maskedAction == 6) {
                            paramText = KeyEventHelpers.concatWithInt(pointerIndex, "ACTION_POINTER_UP(", ")");
                        } else {
                            paramText = Integer.toString(action);
                        }
                        break;
                    }
                }
            } else {
                paramText = String.valueOf(obj);
            }
            sb.append(paramText);
            // Separators go between items only, so three arguments yield two commas.
            if (i < params.length - 1) {
                sb.append(" , ");
            }
            i++;
        }
        if (params.length > 1) {
            sb.append("  }");
        }
        String message = sb.toString();

        // caller frame: after this class, else after java.util.logging.Logger, else after android.util.Log
        StackTraceElement[] elements = Thread.currentThread().getStackTrace();
        int callerIndex = findCallerIndex(elements, JsonLogger.class);
        int lineNumber = -1;
        StackTraceElement stackTraceElement;
        if (callerIndex == -1 && (callerIndex = findCallerIndex(elements, Logger.class)) == -1 && (callerIndex = findCallerIndex(elements, Log.class)) == -1) {
            stackTraceElement = null;
        } else {
            stackTraceElement = elements[callerIndex];
        }
        String fileName;
        String methodName;
        // Without a matched frame, file and method fall back to unknown and the line stays at its
        // initial -1.
        if (stackTraceElement != null) {
            fileName = stackTraceElement.getFileName();
            methodName = stackTraceElement.getMethodName();
            lineNumber = stackTraceElement.getLineNumber();
        } else {
            fileName = "unknown";
            methodName = "unknown";
        }
        StringBuilder header = new StringBuilder("  (");
        // An empty message is replaced by a fixed placeholder text and skips JSON handling.
        if (TextUtils.isEmpty(message)) {
            message = "json为空";
        } else {
            // JSON formatting applies only when the whole text starts with a brace or bracket.
            // With several arguments the text begins with the wrapper's leading space, so
            // formatting is not attempted there. Text that fails to parse is kept unchanged,
            // because the JSONException is ignored.
            try {
                if (message.startsWith("{")) {
                    message = "\n================JSON================\n" + new JSONObject(message).toString(2)
                            + "\n================JSON================\n";
                } else if (message.startsWith("[")) {
                    // Arrays use an indent of four spaces, while objects above use two.
                    message = "\n================JSONARRAY================\n" + new JSONArray(message).toString(4)
                            + "\n================JSONARRAY================\n";
                }
            } catch (JSONException unused) {
            }
        }
        // The header reads as file, colon, line, a closing parenthesis and a hash. It goes to
        // y0_2.p with the method name, a separator and the message, and that call's result is
        // returned.
        return y0_2.p(header.append(fileName).append(":").append(lineNumber).append(") #"), methodName, "：\n", message);
    }

    /**
     * Returns the index just after the first consecutive run of frames whose class name equals
     * cls's name, clamped to the last element, or -1 if no frame matches. Example: matches at 2
     * and 3 and a miss at 4 return 4; a run ending on the final frame returns that final index.
     */
    public static int findCallerIndex(StackTraceElement[] elements, Class cls) {
        int i = -1;
        for (int index = 0; index < elements.length; index++) {
            if (TextUtils.equals(elements[index].getClassName(), cls.getName())) {
                i = index;
            } else if (i > -1) {
                break;
            }
        }
        if (i != -1) {
            i++;
            if (i >= elements.length) {
                i = elements.length - 1;
            }
        }
        return i;
    }

    public static void info(Object... params) {
        log(LogLevel.i, params);
    }

    /**
     * The full message is built before any splitting; exceptions raised while building or
     * splitting are caught and printed rather than propagated.
     */
    public static void log(LogLevel level, Object... params) {
        if (!enabled.get()) {
            return;
        }
        try {
            String buildMessage = buildMessage(params);
            long length = buildMessage.length();
            // the level switches have no cases, so nothing is written for any level
            if (length > 4000) {
                // Example: 9000 characters give two 4000-character pieces here and a
                // 1000-character remainder that is handled after the loop.
                while (buildMessage.length() > 4000) {
                    String substring = buildMessage.substring(0, 4000);
                    buildMessage = buildMessage.substring(4000);
                    if (enabled.get()) {
                        switch (level.ordinal()) {
                        }
                    }
                }
                if (enabled.get()) {
                    switch (level.ordinal()) {
                    }
                }
            } else if (enabled.get()) {
                switch (level.ordinal()) {
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
