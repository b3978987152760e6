/*
 * A singleton that an app uses to set up and drive the push service. init stores the application,
 * package name, service class and launcher class, reads the server address and vendor keys from
 * the manifest meta-data, and starts the service. registerUser, start, stop and unRegister then
 * change the shared user id, or start, signal or stop that service. The service reads host, port,
 * user id and package name back from this same instance.
 */
package com.garsavex.aborad;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.google.firebase.FirebaseApp;

public class LigoPush {
    private String packageName;
    private String serverHost;
    private Integer serverPort;
    private String huaweiAppId;
    private String xiaomiAppId;
    private String xiaomiAppKey;
    private String oppoAppKey;
    private String oppoAppSecret;
    private Class pushServiceClass;
    private Class lancherActivityClass;
    private Application application;
    private Integer userId;

    /**
     * Created on the first getInstance call; the null check in getInstance has no locking.
     */
    private static LigoPush _instance;

    public static LigoPush getInstance(){
        if(_instance==null){
            _instance = new LigoPush();
        }
        return _instance;
    }

    public Application getApplication() {
        return application;
    }

    public String getHuaweiAppId() {
        return huaweiAppId;
    }

    public Class getLancherActivityClass() {
        return lancherActivityClass;
    }

    public String getOppoAppKey() {
        return oppoAppKey;
    }

    public String getOppoAppSecret() {
        return oppoAppSecret;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getServerHost() {
        return serverHost;
    }

    public Integer getServerPort() {
        return serverPort;
    }

    public Integer getUserId() {
        return userId;
    }

    public String getXiaomiAppId() {
        return xiaomiAppId;
    }

    public String getXiaomiAppKey() {
        return xiaomiAppKey;
    }

    public <T extends LigoPushService> void init(
            Application app,
            String packageName,
            Class<T> pushService,
            Class launcherActivity
    ) {
        this.packageName = packageName;
        this.pushServiceClass = pushService;
        this.lancherActivityClass = launcherActivity;
        this.application = app;
        try {
            FirebaseApp.initializeApp(app);
            // GET_META_DATA is needed to fill metaData; if the manifest has no meta-data the
            // bundle is null, the reads below throw, and the catch leaves host, port and the keys
            // unset.
            ApplicationInfo applicationInfo = app.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            Bundle bundle = applicationInfo.metaData;
            // A JVM system property named push.host takes precedence over the manifest's pushHost
            // entry.
            this.serverHost = System.getProperty("push.host", bundle.getString("pushHost"));
            // Integer.getInteger reads the push.port system property; if it is absent or not a
            // number, the manifest's pushPort is used, and if that is missing too, 9001.
            this.serverPort = Integer.getInteger("push.port", bundle.getInt("pushPort",9001));
            this.huaweiAppId = bundle.getString("huaweiAppId");
            this.xiaomiAppId = bundle.getString("xiaomiAppId");
            this.xiaomiAppKey = bundle.getString("xiaomiAppKey");
            this.oppoAppKey = bundle.getString("oppoAppKey");
            this.oppoAppSecret = bundle.getString("oppoAppSecret");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The service is started even when reading the configuration failed.
        app.startService(new Intent(app, pushService));
    }


    /**
     * Does nothing until init has stored a service class; otherwise it sends the service another
     * start, and the service then reads the current user id.
     */
    public void register(){
        if(pushServiceClass==null){
            return;
        }
        this.application.startService(new Intent(this.application, this.pushServiceClass));
    }

    /**
     * The id is stored before the service starts because the service skips connecting while the id
     * is null, and connectSocket also needs it above zero.
     */
    public void registerUser(Integer userId){
        this.userId = userId;
        this.register();
    }

    public void setOppoAppKey(String oppoAppKey) {
        this.oppoAppKey = oppoAppKey;
    }

    public void setOppoAppSecret(String oppoAppSecret) {
        this.oppoAppSecret = oppoAppSecret;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setServerHost(String serverHost) {
        this.serverHost = serverHost;
    }

    public void setServerPort(Integer serverPort) {
        this.serverPort = serverPort;
    }

    public void setXiaomiAppId(String xiaomiAppId) {
        this.xiaomiAppId = xiaomiAppId;
    }

    /**
     * Runs whatever callback the service has installed; until the service's onCreate has run this
     * does nothing.
     */
    public void start(){
        HandleNotfiy.handleStart();
    }

    public void stop(){
        HandleNotfiy.handleStop();
    }

    /**
     * Clearing the id first makes any later connectSocket return without connecting; stopping the
     * service runs its onDestroy, which closes the socket.
     */
    public void unRegister(){
        this.userId = null;
        this.application.stopService(new Intent(this.application,this.pushServiceClass));
    }




}
