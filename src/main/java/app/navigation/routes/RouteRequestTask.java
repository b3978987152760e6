/*
 * Runs one of two jobs, chosen by kind, on the thread that calls run. Kind 0 builds a JSON route
 * request from a travel mode and two points, adds the package name, certificate hash and API key
 * as headers, posts it synchronously and reports a status code and parsed result to a callback.
 * Any other kind releases an audio track, notifies a listener, opens a condition variable and
 * decrements a shared reference count under a lock.
 */
package app.navigation.routes;

import app.bindings.MapsInitCallback;
import androidx.media3.common.util.ConditionVariable;
import app.network.HttpClients;
import androidx.media3.exoplayer.audio.AudioSink;
import audio.SharedThreadPool;
import okhttp3.Request;

import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioTrack;
import android.os.Handler;

import androidx.camera.core.impl.DispatchingCallback;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.garsavex.log.util.ZyLog;
import com.garsavex.navishare.bean.GoogleRoutesBean;
import com.garsavex.navishare.params.RouteParam;
import com.garsavex.navishare.ui.ZyRouteMapMotoActivity;
import com.ui.uicenter.R;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class RouteRequestTask implements Runnable {
   /**
    * The five Object fields change type by kind: for kind 0, context is the activity, callback the
    * DispatchingCallback, mode a TravelMode and origin and destination LatLng values; otherwise
    * mode is the AudioTrack, origin the listener, destination the Handler, context the track
    * config and callback the ConditionVariable.
    */
   public final Object callback;
   public final Object context;
   public final Object destination;
   public final Object mode;
   public final Object origin;
   public final int kind;
   @Override
   public final void run() {
      // Only kind 0 sends a route request; every other value takes the audio release path.
      switch (this.kind) {
         case 0:
             // Requests routes between two points from the Google Routes API
             Context ctx = (ZyRouteMapMotoActivity) context;
             DispatchingCallback dispatcher = (DispatchingCallback) callback;
             RouteParam routeParam = new RouteParam();
             // The Routes API takes a routing preference only for DRIVE and TWO_WHEELER.
             if (mode == TravelMode.DRIVE || mode == TravelMode.TWO_WHEELER) routeParam.routingPreference = "TRAFFIC_AWARE";
             // name() gives the string the request sends, for example "TWO_WHEELER".
             routeParam.travelMode = ((TravelMode) mode).name();
             routeParam.origin = new RouteParam.AddressBean(new RouteParam.AddressBean.LocationBean((LatLng) origin));
             routeParam.destination = new RouteParam.AddressBean(new RouteParam.AddressBean.LocationBean((LatLng) destination));
             OkHttpClient okHttpClient = HttpClients.defaultClient;
             RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), new Gson().toJson(routeParam));
             // SHA-1 of the app's signing certificate, sent for API key restriction
             String sha1 = "";
             try {
                // Flag 64 is PackageManager.GET_SIGNATURES; only the first signature is hashed.
                byte[] signature = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 64).signatures[0].toByteArray();
                byte[] digest = MessageDigest.getInstance("SHA1").digest(signature);
                StringBuilder sb = new StringBuilder();
                for (byte b : digest) {
                   // Masking with 255 makes the byte unsigned, and a one-digit result gets a
                   // leading zero: byte 10 gives "a", sent as "0A".
                   String hex = Integer.toHexString(b & 255);
                   if (hex.length() == 1) {
                      sb.append("0");
                   }
                   sb.append(hex);
                }
                sha1 = sb.toString().toUpperCase();
             } catch (PackageManager.NameNotFoundException |
                      NoSuchAlgorithmException e) {
                // On failure sha1 stays empty and the request is still sent with that header.
                e.printStackTrace();
             }
             Request.Builder requestBuilder = new Request.Builder();
             // The endpoint can be replaced by setting the system property google.routes.url.
             requestBuilder.url(System.getProperty("google.routes.url", "https://routes.googleapis.com/directions/v2:computeRoutes"));
             requestBuilder.method("POST", requestBody);
             requestBuilder.header("X-Android-Package", ctx.getApplicationContext().getPackageName());
             requestBuilder.header("X-Android-Cert", sha1);
             requestBuilder.header("X-Goog-Api-Key", MapsInitCallback.app.getString(R.string.google_api_key));
             // The field mask limits the response to these route fields.
             requestBuilder.header("X-Goog-FieldMask", "routes.routeToken,routes.duration,routes.distanceMeters,routes.localizedValues,routes.description,routes.travelAdvisory.tollInfo,routes.legs.travelAdvisory.tollInfo,routes.polyline");
             Request request = requestBuilder.build();
             Call call = okHttpClient.newCall(request);
             try {
                // execute blocks this thread until the response arrives or fails.
                Response response = call.execute();
                // The callback gets 0 and the parsed bean on status 200 with a body, -1 on any
                // other status, and 500 with null on any exception, including a Gson parse
                // failure.
                if (response.code() == 200 && response.body() != null) {
                   String string2 = response.body().string();
                   ZyLog.d("url::https://routes.googleapis.com/directions/v2:computeRoutes,content::" + string2);
                   dispatcher.onRouteResult(0, new Gson().fromJson(string2, GoogleRoutesBean.class));
                } else {
                   if (response.body() != null) {
                      response.body().close();
                   }
                   dispatcher.onRouteResult(-1, null);
                }
             } catch (Exception e) {
                ZyLog.e(e);
                dispatcher.onRouteResult(500, null);
             }
             // Returning here keeps kind 0 from running the audio release code below.
             return;
          default:
          // Releases an audio track and shuts the shared release executor down when no release is pending
          final AudioTrack player = (AudioTrack) mode;
          final AudioSink.Listener stateSupplier = (AudioSink.Listener) origin;
          final Handler notifier = (Handler) destination;
          final AudioSink.AudioTrackConfig mainWindow = (AudioSink.AudioTrackConfig) context;
          final ConditionVariable scope = (ConditionVariable) callback;
          try {
             // The finally block runs the notify, open and count steps even if flush or release
             // throws.
             player.flush();
             player.release();
          } finally {
             // The listener is called on the handler's thread, and only while that thread is
             // alive.
             if (stateSupplier != null && notifier.getLooper().getThread().isAlive()) {
                notifier.post(() -> stateSupplier.onAudioTrackReleased(mainWindow));
             }
             scope.open();
             synchronized (SharedThreadPool.lock) {
                // When the count reaches zero, the shared executor is shut down and cleared.
                int remaining = SharedThreadPool.refCount - 1;
                SharedThreadPool.refCount = remaining;
                if (remaining == 0) {
                   SharedThreadPool.executor.shutdown();
                   SharedThreadPool.executor = null;
                }
             }
          }
       }
   }
   /**
    * The arguments come in the order mode, origin, destination, context, callback, kind.
    */
   public RouteRequestTask(Object mode, Object origin, Object destination, Object context, Object callback, int kind) {
      this.kind = kind;
      this.mode = mode;
      this.origin = origin;
      this.destination = destination;
      this.context = context;
      this.callback = callback;
   }
}
