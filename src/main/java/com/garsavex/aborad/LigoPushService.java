/*
 * Receives push messages from two sources: Firebase Messaging and its own TCP connection to the
 * push server. Once a user id is set it gets a channel token, either from Firebase or from a
 * ChannelRegisterEvent posted on EventBus, then connects with NettyTcpClient and registers the
 * device with command 2. Notifications arriving as command 3 or 4 are answered with a command 3
 * receipt carrying the message id, and both sources end in onNotifyMessage. A failed connect is
 * retried after five seconds. When the server sends a token (command 2), a command 1 heartbeat
 * starts and repeats every ten seconds. The flags isConnecting and isChannelIniting stop
 * overlapping triggers from repeating a connect or a token request.
 */
package com.garsavex.aborad;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.garsavex.aborad.client.ConnectCallback;
import com.garsavex.aborad.client.DataToMessageHandler;
import com.garsavex.aborad.client.LigoProtocolDecode;
import com.garsavex.aborad.client.NettyTcpClient;
import com.garsavex.aborad.client.PushClientHandler;
import com.garsavex.aborad.event.ChannelRegisterEvent;
import com.garsavex.aborad.message.LigoMessage;
import com.garsavex.aborad.message.MessageBody;
import com.garsavex.aborad.message.RegisterBody;
import com.garsavex.aborad.message.TokenBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import io.netty.channel.ChannelHandlerContext;

import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;

public class LigoPushService extends FirebaseMessagingService implements LigoProtocolDecode {
    NettyTcpClient nettyTcpClient;
    private static final String TAG = "LigoPushService";

    private static final int MSG_HEART = 1;

    private  String CHANNEL_ID = "FireBase";

    private  int NOTIFICATION_ID = 101;

    private String channelName = "";

    private String  channelToken = "";
    private  boolean channelInit = false;
    /**
     * The heartbeat reschedules itself only while the client is connected, so once the connection
     * drops or the client is cleared the loop ends until startHeart runs again.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_HEART){
                if(nettyTcpClient!=null&&nettyTcpClient.isConnected()){
                    LigoMessage heartMessage = new LigoMessage<>(1);
                    nettyTcpClient.sendMessage(heartMessage);
                    this.sendEmptyMessageDelayed(msg.what,10000);
                }
            }
        }
    };
    /**
     * True from the start of a connect until its callback fires; while set, connectSocket returns
     * at once so no second client is built.
     */
    boolean isConnecting = false;
    private boolean isChannelIniting = false;
    /**
     * Reconnect posts are tagged with this object so the stop callback can cancel only them
     * through removeCallbacksAndMessages.
     */
    private final Object reconnectToken = new Object();

    private Notification createNotification() {
        // On Android 8 and above a notification must name an existing channel; creating a channel
        // that already exists does not make a second one.
        NotificationChannel channel = new NotificationChannel(
                CHANNEL_ID,
                "Foreground Service Channel",
                NotificationManager.IMPORTANCE_DEFAULT
        );
        NotificationManager manager = getSystemService(NotificationManager.class);
        if (manager != null) {
            manager.createNotificationChannel(channel);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID);
        builder.setContentTitle("Attention");
        builder.setContentText("Service is running in the foreground");
        return builder.build();
    }

    /**
     * A known token goes straight to connecting. Otherwise isChannelIniting stops a second
     * Firebase request while one is pending; connectSocket clears it, and every path here ends in
     * connectSocket. FirebaseApp.getInstance throws if no default Firebase app exists, and then
     * the device connects without a channel token.
     */
    private void initChannel() {
        if(!TextUtils.isEmpty(channelToken)){
            this.connectSocket();
            return;
        }
        if(isChannelIniting){
            return;
        }
        isChannelIniting = true;
        try {
            FirebaseApp.getInstance();
            initFcm();
        }catch (Exception e){
            e.printStackTrace();
            channelInit = false;
            this.connectSocket();
        }
    }

    /**
     * Both callbacks connect. On failure the channel name and token keep their earlier values,
     * empty at first, so the device registers without a channel.
     */
    private void initFcm(){
        FirebaseMessaging.getInstance().getToken()
                .addOnSuccessListener(new OnSuccessListener<String>() {
                    @Override
                    public void onSuccess(String token) {
                        channelInit = true;
                        channelName = BrandEnum.PHONE_FCM;
                        channelToken = token;
                        connectSocket();
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        e.getMessage();
                        channelInit = false;
                        connectSocket();
                    }
                });
    }

    /**
     * Sent after every successful connect, and again whenever connectSocket finds the connection
     * already open. That is how a new user id or channel token reaches the server without
     * reconnecting. The device id is the Android ID.
     */
    final void registerDevice() {
        LigoMessage<RegisterBody> message = new LigoMessage<>(2, new RegisterBody());
        @SuppressLint("HardwareIds") String token = Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);
        message.getBody().setDeviceId(token);
        message.getBody().setUserId(LigoPush.getInstance().getUserId());
        message.getBody().setPlatform("android");
        message.getBody().setPackageName(LigoPush.getInstance().getPackageName());
        message.getBody().setChannel(channelName);
        message.getBody().setChannelToken(channelToken);
        this.nettyTcpClient.sendMessage(message);
    }

    private void startHeart() {
        // Removing a pending beat first keeps a single heartbeat loop even if this is called many
        // times; the first beat comes after five seconds.
        handler.removeMessages(MSG_HEART);
        handler.sendEmptyMessageDelayed(MSG_HEART, 5000);
    }

    private void stopHeart() {
        handler.removeMessages(MSG_HEART);
    }

    /**
     * Synchronized because several callbacks reach it. It clears isChannelIniting so a later
     * initChannel can request again. It then returns without connecting when a connect is already
     * under way, or when the user id is null or not positive, for example after unRegister.
     */
    public synchronized void connectSocket() {
        this.isChannelIniting = false;
        if(this.isConnecting)return;
        if(LigoPush.getInstance().getUserId()==null|| LigoPush.getInstance().getUserId() <=0) return;
        // A live connection is only re-registered; a client that exists but is not connected is
        // replaced by a new one below.
        if(this.nettyTcpClient!=null){
            if(this.nettyTcpClient.isConnected()){
                registerDevice();
                return;
            }
        }
        this.isConnecting = true;
        this.nettyTcpClient = new NettyTcpClient();
        this.nettyTcpClient.addChannelHandler(new DataToMessageHandler());
        // PushClientHandler is given this service, which implements LigoProtocolDecode.
        this.nettyTcpClient.addChannelHandler(new PushClientHandler(this));
        this.nettyTcpClient.setHost(this.getPushHost());
        this.nettyTcpClient.setPort(this.getPushPort());
        this.nettyTcpClient.setOnConnectCallback(new ConnectCallback() {
                 @Override
                 public void connectFailed(Throwable throwable) {
                     // isConnecting is cleared before the retry is queued so the retry is not
                     // refused. It runs five seconds later and is tagged with reconnectToken so
                     // stop can cancel it.
                     isConnecting = false;
                     if (throwable != null) {
                         throwable.getMessage();
                     }
                     handler.postAtTime(() -> reconnect(), reconnectToken, SystemClock.uptimeMillis() + 5000);
                 }

                 @Override
                 public void onConnected() {
                     isConnecting = false;
                     registerDevice();
                 }

                 private void reconnect() {
                     connectSocket();
                 }
             }
        );
        this.nettyTcpClient.connect();
    }

    @Override
    public void decodeMessage(ChannelHandlerContext ctx, LigoMessage message){
        if(message==null){
            return;
        }
        switch (message.getCmd()){
            case 3:
            case 4:
                if(message.getBody() instanceof MessageBody){
                    try {
                        onNotifyMessage((LigoMessage<MessageBody>) message);
                    }catch (Exception e){
                        // the receipt is acknowledged even if handling fails
                    }
                    LigoMessage<MessageBody> replyMessage = new LigoMessage<>(3, new MessageBody());
                    replyMessage.getBody().setId(((MessageBody) message.getBody()).getId());
                    nettyTcpClient.sendMessage(replyMessage);
                }
                break;
            case 2:
                if(message.getBody() instanceof TokenBody){
                    this.onNewToken(((TokenBody) message.getBody()).getToken());
                }
                break;
        }
    }

    public String getPushHost() {
        return LigoPush.getInstance().getServerHost();
    }

    /**
     * The stored Integer port is unboxed here.
     */
    public int getPushPort() {
        return LigoPush.getInstance().getServerPort();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChannelRegister(ChannelRegisterEvent event){
        if(!TextUtils.isEmpty(event.channelToken)){
            this.channelInit = true;
            this.channelToken = event.channelToken;
            this.channelName = event.channelName;
            this.connectSocket();
        }else {
            this.isChannelIniting = false;
            handler.postDelayed(()->this.initChannel(),3000);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The channel is set up here only if a user id already exists; otherwise onStart does it
        // later.
        EventBus.getDefault().register(this);
        if(LigoPush.getInstance().getUserId()!=null){
            this.initChannel();
        }
        // Stop cancels the heartbeat and any queued reconnect, closes the client and drops it, so
        // the next connectSocket builds a fresh client.
        HandleNotfiy.setFunctionStop(target -> {
            stopHeart();
            handler.removeCallbacksAndMessages(reconnectToken);
            if(nettyTcpClient!=null){
                nettyTcpClient.disConnect();
                nettyTcpClient = null;
            }
            return null;
        });
        HandleNotfiy.setFunctionStart(target -> {
            connectSocket();
            return null;
        });
    }

    @Override
    public void onDestroy() {
        stopForeground(true);
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // A null token removes every queued callback and message, heartbeat and reconnects
        // included.
        handler.removeCallbacksAndMessages(null);
        if(nettyTcpClient!=null){
            nettyTcpClient.disConnect();
            nettyTcpClient = null;
        }
    }

    @Override
    public void onDisconnect() {
        stopHeart();
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        remoteMessage.toString();
        LigoMessage<MessageBody> message = new LigoMessage<>(3,new MessageBody());
        if(remoteMessage.getNotification()!=null){
            message.getBody().setTitle(remoteMessage.getNotification().getTitle());
            message.getBody().setContent(remoteMessage.getNotification().getBody());
        }
        message.getBody().setExtra(new HashMap<>());
        for (String key :
                remoteMessage.getData().keySet()) {
            message.getBody().getExtra().put(key, remoteMessage.getData().get(key));
        }
        this.onNotifyMessage(message);
    }

    @Override
    public void onNewToken(String token) {
        startHeart();
    }

    /**
     * Empty here; the class passed to LigoPush.init must extend this one, and it can override this
     * to handle each incoming message.
     */
    public void onNotifyMessage(LigoMessage<MessageBody> message){

    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        if(LigoPush.getInstance().getUserId()==null){
            return;
        }
        if(channelInit){
            this.connectSocket();
        }else {
            this.initChannel();
        }
    }
}
