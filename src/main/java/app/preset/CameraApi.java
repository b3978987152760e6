/*
 * Sends numbered commands to the camera's HTTP API on port 8082 as blocking OkHttp calls, and Gson
 * turns the JSON replies into BaseEntity subclasses. getDeviceInfo uses GET, while setDeviceInfo
 * and sendSetCommand POST an empty body with parameters added to the URL through
 * FontUtils.appendParam. Transport and parse failures are logged and replaced by an instance from
 * the target class's no-argument constructor, so callers get an object unless that constructor is
 * missing. Every request goes to getHost, and syncTime pushes the phone's clock through
 * sendSetCommand.
 */
package app.preset;

import android.net.Uri;
import android.text.TextUtils;

import app.context.ActiveSdk;
import timber.log.Timber;
import app.media2.AppMediaUtils;
import app.media2.ConnectionFactory;
import app.network.HttpClients;
import app.sort.FontUtils;

import com.google.gson.Gson;
import com.garsavex.allwinner.data.BaseEntity;
import com.garsavex.questionlibrary.PlatformEnum;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public abstract class CameraApi {
    /**
     * Written into codeResult of each entity that Gson parses successfully.
     */
    public static final int defaultCode = 0;

    static {
        // Building the option maps at class load reads string resources through
        // ActiveSdk.application, so the application must be set before CameraApi is first used.
        new ResolutionOptions();
        new DurationOptions();
        new CodecOptions();
        new ExposureOptions();
        new SwitchOptions();
        new PriorityOptions();
        new IntervalOptions();
        new LanguageOptions();
        new EnableOptions();
        new LevelOptions();
        new OnOffOptions();
        new FlickerOptions();
        new ToggleOptions();
        try {
            NumberFormat.getInstance().parse("4294967295");
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
    }

    public static String getHost() {
        String host = ConnectionFactory.getInstance(ActiveSdk.application).getHost();
        // A null or empty host from ConnectionFactory falls back to a fixed default address.
        return TextUtils.isEmpty(host) ? "192.168.10.1" : host;
    }

    public static BaseEntity getDeviceInfo(int cmd, Class<?> cls) {
        // Command 3015 passes 10 and 30 as the client arguments; every other command passes 3 and
        // 5.
        OkHttpClient cameraClient = HttpClients.newTimedClient(cmd == 3015 ? 10 : 3, cmd == 3015 ? 30 : 5);
        String url = "http://" + getHost() + ":8082/api/getdeviceinfo/?custom=1&cmd=" + cmd;
        Timber.Forest log = Timber.Forest;
        log.tag("n");
        log.i("getCmd: %s", new Object[]{url});
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.get();
        requestBuilder.url(url);
        Request request = requestBuilder.build();

        Call cameraBuilder = cameraClient.newCall(request);

        try {
            // execute blocks the calling thread until a reply or a failure, and string reads the
            // whole body.
            ResponseBody cameraResponse = cameraBuilder.execute().body();
            if (cameraResponse != null) {
                String cameraBody = cameraResponse.string();
                AppMediaUtils.logError(cameraBody);
                AppMediaUtils.logCommandResult(PlatformEnum.ALLWINNER.name(), url, cameraBody);
                try {
                    // Gson returns null for an empty body, which produces a default instance; a
                    // parsed entity has codeResult set to defaultCode.
                    BaseEntity cameraBase = (BaseEntity) new Gson().fromJson(cameraBody, (Class) cls);
                    if (cameraBase == null) {
                        cameraBase = (BaseEntity) createDefaultInstance(cls);
                    } else {
                        cameraBase.codeResult = defaultCode;
                    }
                    return cameraBase;
                } catch (Exception cameraException) {
                    AppMediaUtils.logException("Error parsing JSON", cameraException);
                    return (BaseEntity) createDefaultInstance(cls);
                }
            } else {
                AppMediaUtils.logCommandResult(PlatformEnum.ALLWINNER.name(), url, "null");
                BaseEntity cameraEntity = (BaseEntity) createDefaultInstance(cls);
                return cameraEntity;
            }
        } catch (Exception cameraExecuteException) {
            AppMediaUtils.logException("IOException occurred", cameraExecuteException);
            return (BaseEntity) createDefaultInstance(cls);
        }
    }

    /**
     * Uses the declared no-argument constructor even when it is private; a class without one makes
     * this throw IllegalStateException with the cause attached.
     */
    public static Object createDefaultInstance(Class<?> cls) {
        try {
            Constructor<?> constructor = cls.getDeclaredConstructor(new Class[0]);
            constructor.setAccessible(true);
            return constructor.newInstance(new Object[0]);
        } catch (Exception e) {
            throw new IllegalStateException("Cannot create default instance for " + cls.getName(), e);
        }
    }

    public static BaseEntity setDeviceInfo(Number cmd, String par, Class<?> cls) {
        OkHttpClient cameraClient = HttpClients.newClient();
        // Command 1013 swaps in a timed client with both arguments set to 10.
        if (cmd.intValue() == 1013) {
            cameraClient = HttpClients.newTimedClient(10, 10);
        }
        String url = "http://" + getHost() + ":8082/api/setdeviceinfo/?custom=1&cmd=" + cmd;
        String index = null;
        if (!TextUtils.isEmpty(index)) {
            url = FontUtils.appendParam(url, "&index=" + index);
        }
        if (!TextUtils.isEmpty(par)) {
            // par is URI-encoded before it is appended; index and str stay null here, so only cmd
            // and par reach the URL.
            url = FontUtils.appendParam(url, "&par=", Uri.encode(par));
        }
        String str = null;
        if (!TextUtils.isEmpty(str)) {
            url = FontUtils.appendParam(url, "&str=" + str);
        }
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.post(RequestBody.create(null, ""));
        requestBuilder.url(url);
        Request cameraRequest = requestBuilder.build();
        Call cameraBuilder = cameraClient.newCall(cameraRequest);

        String cameraBody;
        try {
            ResponseBody cameraResponse = cameraBuilder.execute().body();
            if (cameraResponse == null) {
                AppMediaUtils.logCommandResult(PlatformEnum.ALLWINNER.name(), url, "null");
                BaseEntity cameraEntity = (BaseEntity) createDefaultInstance(cls);
                return cameraEntity;
            }
            cameraBody = cameraResponse.string();
            AppMediaUtils.logError(cameraBody);
            AppMediaUtils.logCommandResult(PlatformEnum.ALLWINNER.name(), url, cameraBody);
        } catch (IOException cameraExecuteException) {
            AppMediaUtils.logException("IOException occurred", cameraExecuteException);
            BaseEntity cameraException = (BaseEntity) createDefaultInstance(cls);
            return cameraException;
        }
        try {
            // An empty body makes Gson return null, so setting codeResult throws and the catch
            // below returns a default instance instead.
            BaseEntity cameraBase = (BaseEntity) new Gson().fromJson(cameraBody, (Class<BaseEntity>) cls);
            cameraBase.codeResult = defaultCode;
            return cameraBase;
        } catch (Exception cameraParseException) {
            AppMediaUtils.logException("Error parsing JSON", cameraParseException);
            return (BaseEntity) createDefaultInstance(cls);
        }
    }

    /**
     * The reply is only logged, and par and str are appended as given, without URI encoding.
     */
    public static void sendSetCommand(int cmd, String par, String str) {
        OkHttpClient client = HttpClients.newClient();
        if (cmd == 1013) {
            client = HttpClients.newTimedClient(10, 10);
        }
        String url = "http://" + getHost() + ":8082/api/setdeviceinfo/?custom=1&cmd=" + cmd;
        if (!TextUtils.isEmpty(par)) {
            url = FontUtils.appendParam(url, "&par=", par);
        }
        if (!TextUtils.isEmpty(str)) {
            url = FontUtils.appendParam(url, "&str=", str);
        }
        // Build the request with an empty request body
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.post(RequestBody.create(null, ""));
        requestBuilder.url(url);
        Request request = requestBuilder.build();
        // Create a new call for the request
        Call call = client.newCall(request);
        try {
            // Execute the request synchronously
            ResponseBody responseBody = call.execute().body();
            if (responseBody != null) {
                String body = responseBody.string();
                AppMediaUtils.logError(body);
                AppMediaUtils.logCommandResult(PlatformEnum.ALLWINNER.name(), url, body);
            } else {
                AppMediaUtils.logCommandResult(PlatformEnum.ALLWINNER.name(), url, "null");
            }
        } catch (IOException e) {
            AppMediaUtils.logException("IOException occurred", e);
        }
    }

    public static void syncTime() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        formatter.applyPattern("yyyy-MM-dd HH:mm:ss");
        // Splitting the formatted local time at the space gives the date part, sent with command
        // 3005, and the time part, sent with 3006, as two separate blocking requests.
        String[] timeParts = formatter.format(new Date()).split(" ");
        sendSetCommand(3005, null, timeParts[0]);
        sendSetCommand(3006, null, timeParts[1]);
    }
}
