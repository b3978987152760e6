/*
 * Hosts the camera's preview player inside a FrameLayout and draws a distance marker over it on a
 * separate surface. The player is created from the current WifiCamera's PreviewViewModel and added
 * as a child view, and most public methods forward to it only when it exists.
 * drawViewByVideoLocation maps a point in video coordinates to view pixels and stores it with a
 * value; a Handler message clears them one second later. A DrawingRunnable thread starts when the
 * surface is created and is joined when the surface is destroyed. It redraws about every 30 ms,
 * showing a circle and text while actualX is nonzero and clearing the canvas otherwise.
 */
package com.garsavex.widget;

import static app.media2.AppMediaUtils.logKeyValue;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.camera2.CameraConnector;
import app.camera2.WifiCamera;
import app.thread.TaskExecutor;

import com.blankj.utilcode.util.SizeUtils;
import com.garsavex.libcommon.R;

import java.util.ArrayList;

import playback.BitmapCallback;
import playback.PlayEventListener;
import playback.PlayerControl;

public class LigoPreviewView extends FrameLayout implements SurfaceHolder.Callback{

    private static final String TAG = "LigoPreviewView";
    private Surface adassurface;
    private SurfaceHolder adassurfaceHolder;
    private SurfaceView adasSurfaceView;
private PlayerControl player;
    /**
     * Marker radius and text sizes for portrait and landscape, in pixels; surfaceChanged switches
     * the current values to the landscape ones.
     */
    private int portiralCicire = SizeUtils.dp2px(12);
    private int landCicire = SizeUtils.dp2px(24);
    private int portiratxtSize = SizeUtils.dp2px(10);
    private int landtxtSize = SizeUtils.dp2px(15);
    /**
     * The current sizes start at the portrait values.
     */
    private int nowCircleRaidus = portiralCicire;
    private int nowTxtSize = portiratxtSize;
    private DrawingRunnable runnable;  // 保存 DrawingRunnable 对象的引用
    /**
     * Remembered so that a player created later by initView or resetPlayer gets the same transport
     * setting.
     */
    private int netType = 0;
/**
 * Marker position in view pixels, written by drawViewByVideoLocation and the clear message and
 * read by the drawing thread; an actualX of 0 means no marker.
 */
private int actualX = 0;
    private int actualY = 0;
    private int value;  // 实际值
    // 清除标记的消息编号
    private int HAND_REMOVE = 131;
    /**
     * The Handler binds to the looper of the thread that constructs the view. Returning false lets
     * normal Handler dispatch continue after the marker fields are zeroed.
     */
    private Handler handlerRemove = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if(msg.what == HAND_REMOVE){
                actualX = 0;
                value = 0;
                actualY =0;
            }
            return false;
        }
    });
    public LigoPreviewView(Context context) {
        super(context);
        initView();
    }
    public LigoPreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();

    }
    public LigoPreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();

    }
    /**
     * Retries creation when no player exists, for example when the camera was null at
     * construction.
     */
    private void checkPlayer() {
        if (player == null) {
            initView();
        }
    }
    /**
     * Needs CameraConnector.INSTANCE.camera to be set; otherwise it returns and player stays null.
     * It also stores this view's context on the connector first.
     */
    private void initView() {
        Context context = getContext();
        CameraConnector.INSTANCE.context = context;
        @Nullable WifiCamera camera = CameraConnector.INSTANCE.camera;
        if (camera == null) {
            logKeyValue(TAG, "camera is null");
            return;
        }
        logKeyValue(TAG, "camera preview init::"+camera.platform.name());
        player = camera.previewViewModel.createPlayer(getContext());
        player.setNetType(netType);
        //扩展系统view用于显示不同的内容
        if (!(player instanceof View)) {
            // A player that is not a View is kept but never shown; calls are still forwarded to
            // it.
            logKeyValue(TAG, "camera preview not view err::"+camera.platform.name());
            return;
        }
                // Added with default layout params, whereas resetPlayer adds its player with
                // MATCH_PARENT in both directions.
                addView((View) player);
    }
    public void resetPlayer(){
        Context context = getContext();
        CameraConnector.INSTANCE.context = context;
        @Nullable WifiCamera camera = CameraConnector.INSTANCE.camera;
        if (camera == null) {
            logKeyValue(TAG, "camera is null");
            return;
        }
        // This also removes any ADAS surface added by openAdasMode. The old player is stopped
        // and released first.
        if (player != null) {
            player.stop();
            player.release();
        }
        removeAllViews();
        // player is reassigned even when the new one is not a View.
        player=camera.previewViewModel.createPlayer(getContext());
        player.setNetType(netType);
        //扩展系统view用于显示不同的内容
        if (!(player instanceof View)) {
            logKeyValue(TAG, "camera preview not view err:: "+camera.platform.name());
            return ;
        }
        addView((View) player,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));

    }
    public void getCurrentBitmap(BitmapCallback callback){
        // A frame is requested only while the player is playing; otherwise the callback is never
        // called.
        if(player!=null&&player.isPlaying()){
            player.getNowFrameBitmap(callback);
        }
    }
    //结束播放
    public void stopPreview() {
        if (player != null) {
            player.stop();
        }
    }
    //开始播放
    public void startPreview() {
        // The player may be created here if no camera was available at construction.
        checkPlayer();
        if (player != null) {
            player.start();
        }
    }
    //是否在播放
    public boolean isPlay() {
        // Unlike the other forwarding methods, this one does not check player for null.
        return player.isPlaying();
    }
    //恢复初始状态
    public void reset() {
        if (player != null) {
            player.reset();
        }
    }
    //释放资源
    public void release() {
        if (player != null) {
            player.release();
        }
    }
    public PlayerControl getPlayer() {
        return player;
    }


    /********************************************视频属性***************************************/
    public int getVideoWidth() {
        return player != null ? player.getVideoWidth() : 0;
    }
    public int getVideoHeight() {
        return player != null ? player.getVideoHeight() : 0;
    }
    /**
     * 音量
     */
    public void setVoice() {
        if (player != null) {
            // Toggles the sound by passing the opposite of the current voice state.
            player.setAudio(!player.isVoiceOn());

        }
    }
    //音量状态
    public boolean isVoice() {
        return player != null ? player.isVoiceOn() : false;
    }
    /**
     * 设置视频模式
     */
    public void setAspectRatio(final int ar) {
        if (player != null) {
            player.setAspectRatio(ar);
        }
    }
    /**
     * 设置网络方式
     */
    public void setNetType(final int type) {
        netType = type;
        if (player != null) {
            player.setNetType(type);
        }
    }
    /**
     * 上下反转
     */
    private boolean isXTurn = false;
    /**
     * Alternates between 180 and 0 degrees; the first call sends 180, the second 0.
     */
    public void setRotateX() {
        if (player != null) {
            float angleX = 0;
            if (!isXTurn) {
                angleX = 180;
            }
            isXTurn = !isXTurn;
            player.setRotateX(angleX);
        }
    }

    /**
     * 左右反转
     */
    private boolean isTurn = false;
    /**
     * Alternates the same way as setRotateX, starting at 180, with its own flag.
     */
    public void setRotateY() {
        if (player != null) {
            float angleY = 0;
            if (!isTurn) {
                angleY = 180;
            }
            isTurn = !isTurn;
            player.setRotateY(angleY);
        }
    }
    /**
     * 模式切换
     */
    public void changeShowType(int showType) {
        if (player != null) {
            player.setShowType(showType);
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
    // Returns false, so this view never consumes touches.
    return false;
    }
    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        // Keeps the created surface, then starts a new drawing thread on this holder.
        adassurface = holder.getSurface();
        // The drawing thread is created and started here, and the runnable field is assigned
        // here.
        startDrawing(holder);
    }
    /** Runs the drawing part of surfaceCreated: starts the marker drawing thread. */
    public static void runSurfaceCreated(LigoPreviewView view, SurfaceHolder holder) {
        view.startDrawing(holder);
    }

    /** Clears the distance marker when its clear message comes due. */
    public static boolean runHandleMessage(LigoPreviewView view, Message msg) {
        // Same logic as the handler callback, for callers that hold both the view and the message.
        if (msg.what == view.HAND_REMOVE) {
            view.actualX = 0;
            view.value = 0;
            view.actualY = 0;
        }
        return false;
    }

    private void startDrawing(@NonNull SurfaceHolder holder) {
        // Each call creates and starts a new thread and replaces the runnable reference.
        runnable = new DrawingRunnable(holder);
        runnable.start();
    }
    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
        // Any surface change switches to the landscape marker and text sizes, whatever the new
        // width and height.
        nowCircleRaidus = landCicire;
        nowTxtSize = landtxtSize;
        adassurfaceHolder = holder;
    }
    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        // Stops the loop and interrupts its sleep, then waits for the thread to end so that it no
        // longer locks this holder's canvas after the surface is gone.
        runnable.stopRunning();
        runnable.interrupt(); // 中断线程
        try {
            runnable.join();
        } catch (InterruptedException e) {
            // Restores the interrupt flag on the calling thread, which join cleared by throwing.
            Thread.currentThread().interrupt();
        }
        runnable = null; // 清除对 DrawingRunnable 对象的引用
    }
    public void addInfoListener(PlayEventListener listener){
        if(player!=null){
            // The static list is shared by every player; a listener already present is not added
            // twice, and nothing is registered while no player exists.
            ArrayList listeners = PlayerControl.listeners;
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }
    public void removeInfoListener(PlayEventListener listener){
        if(player!=null) {
            PlayerControl.listeners.remove(listener);
        }
    }
    public void clearDraw(Canvas canvas){
        // Wipes the whole canvas to transparent; the circle and text below use transparent paint,
        // so they leave it clear.
        canvas.drawColor(0, PorterDuff.Mode.SRC);
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        int circleRadius = SizeUtils.dp2px(12);
        // 绘制圆形
        Paint circlePaint = new Paint();
        circlePaint.setColor(Color.TRANSPARENT);
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeWidth(4);
        int circleCenterX = 100;
        int circleCenterY = 100;
        canvas.drawCircle(circleCenterX, circleCenterY, circleRadius, circlePaint);
        // 绘制文本
        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.TRANSPARENT);
        textPaint.setTextSize(SizeUtils.dp2px(10));
        textPaint.setTextAlign(Paint.Align.CENTER);
        String text = value + "";
        Rect bounds = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), bounds);
        int textCenterX = circleCenterX;
        int textCenterY = circleCenterY ;
        canvas.drawText(text, textCenterX, textCenterY , textPaint);
    }
    public void openAdasMode(SurfaceView surfaceView){
        // The ADAS surface fills this layout and is put in front via setZOrderOnTop so it shows
        // above the player view.
        surfaceView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT));
        addView(surfaceView);
        surfaceView.setZOrderOnTop(true);
    }
    /**
     * Example: for a 1080x608 view and 1920x1080 video, xRatio is 0.5625, so x 960 maps to 540.
     * Results are clamped to 0..width and 0..height. If the player reports width 0, the ratio is
     * infinite and any positive x clamps to the view width. Pending clears are cancelled first, so
     * calls less than a second apart keep the marker shown.
     */
    public void drawViewByVideoLocation(Integer x,Integer y,int value){
        handlerRemove.removeMessages(HAND_REMOVE);
        this.value = value  ;
        int currentWidth = getWidth();
        int currentHeight = getHeight();
        int videoWidth = player.getVideoWidth();
        int videoHeight = player.getVideoHeight();
        float xRatio = (float) currentWidth / videoWidth;
        float yRatio = (float) currentHeight / videoHeight;
        int actualX = Math.round(x * xRatio) ;
        int actualY = Math.round(y * yRatio) ;
        this.actualX = Math.max(0, Math.min(actualX, currentWidth));
        this.actualY = Math.max(0, Math.min(actualY, currentHeight));
        // 在1秒后取消任务

        handlerRemove.sendEmptyMessageDelayed(HAND_REMOVE, 1000);
    }
    /**
     * Renders the overlay on its own thread. It locks the canvas, draws while holding the holder's
     * monitor, and always posts the canvas in finally, even if drawing throws.
     */
    public class DrawingRunnable extends Thread {
        private SurfaceHolder surfaceHolder;
        /**
         * volatile so that this thread sees the write made by stopRunning from another thread.
         */
        private volatile boolean isRunning = true;
        public DrawingRunnable(SurfaceHolder surfaceHolder) {
            this.surfaceHolder = surfaceHolder;
        }
        @Override
        public void run() {
            while (isRunning) {
                Canvas canvas = null;
                try {
                    canvas = surfaceHolder.lockCanvas();
                    if (canvas != null) {
                        synchronized (surfaceHolder) {
                            // A nonzero actualX draws the marker and zero clears the canvas, so a
                            // point mapped to x 0 is never shown.
                            if(actualX!=0){
                            drawOnCanvas(canvas);}else{
                                clearDraw(canvas);
                            }
                        }
                    }
                } finally {
                    if (canvas != null) {
                        surfaceHolder.unlockCanvasAndPost(canvas);
                    }
                }
                try {
                    // About 30 ms between frames. An interrupt only ends the sleep early; the loop
                    // then exits once isRunning is false.
                    Thread.sleep(30);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
        private void drawOnCanvas(Canvas canvas) {
            int circleCenterX = actualX;
            int circleCenterY = actualY;
            int circleRadius = nowCircleRaidus;
            // 绘制圆形
            Paint circlePaint = new Paint();
            circlePaint.setColor(Color.parseColor("#4CB3CD"));
            circlePaint.setStyle(Paint.Style.STROKE);
            circlePaint.setStrokeWidth(SizeUtils.dp2px(4));
            canvas.drawCircle(circleCenterX, circleCenterY, circleRadius, circlePaint);

            // 绘制文本
            Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            textPaint.setColor(Color.WHITE);
            textPaint.setTextSize(nowTxtSize);
            textPaint.setTextAlign(Paint.Align.CENTER);
            // Text is the value followed by the metters string resource.
            String text = value + getContext().getString(R.string.metters);
            Rect bounds = new Rect();
            textPaint.getTextBounds(text, 0, text.length(), bounds);
            int textCenterX = circleCenterX;
            // The baseline sits half a radius below the centre, less half the landscape text size.
            // At density 2 in landscape, 48/2 - 30/2 puts it 9 px below the centre.
            int textCenterY = circleCenterY + nowCircleRaidus/2 - landtxtSize/2;
            canvas.drawText(text, textCenterX, textCenterY, textPaint);
        }

        public void stopRunning() {
            isRunning = false;
        }
    }
}
