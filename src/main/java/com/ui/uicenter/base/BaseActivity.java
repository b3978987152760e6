/*
 * Base for data-bound screens: onCreate applies an optional cached theme, inflates the subclass
 * layout into mBinding, wires the toolbar back button and title view to goBack, creates the
 * loading dialog, and then calls initData and initEvent in that order. The title view drives
 * status bar styling: the enable and disable methods record the chosen mode in
 * isOpenTrasparentStatusBar, and onResume posts a StatusBarUpdater to reapply it. The permission
 * helpers run a callback at once when the filtered permissions are held. Otherwise they show a
 * notice dialog whose PermissionRequester asks for them. EasyPermissions results come back through
 * onPermissionsGranted, which refreshes the registered fragments.
 */
package com.ui.uicenter.base;

import android.Manifest;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.ActivityTracker;

import com.blankj.utilcode.util.BarUtils;
import com.garsavex.libcommon.utils.SpUtils;
import com.ui.uicenter.R;
import com.ui.uicenter.dialog.dialog.MyTopDialog;
import com.ui.uicenter.view.TitleView;

import pub.devrel.easypermissions.EasyPermissions;

import gg.TitleAlign;

import app.dialog.NoticeDialog;

import j8.ToastUtil;

import lo.NavigableView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public abstract class BaseActivity<T extends ViewDataBinding> extends AppCompatActivity implements NavigableView {
    public static final int KEY_NONE = 0;
    public T mBinding;
    private final int RC_PERMISSION = 10023;
    /**
     * Storage permissions; on SDK levels above 32 this array is replaced by the media image and
     * video pair the first time startRequestIoPerMissionAndNext runs.
     */
    private String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private String[] permissionsLocation = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    /**
     * Created in onCreate before initData; showLoading and realhideLoading catch any exception, so
     * calls made before it exists are only logged.
     */
    private MyTopDialog myTopDialog;
    /**
     * Last chosen status bar mode, read by onResume to reapply it; it is set even when no title
     * view exists.
     */
    boolean isOpenTrasparentStatusBar=false;

    /**
     * Fragments registered through addFragemntList; onPermissonGranted walks this list after a
     * grant.
     */
    protected List<BindingFragment> fragments = new UniqueFragmentList(this);


    /**
     * 获得布局id
     *
     * @return 获取布局id
     */
    abstract public int getLayoutId(Bundle bundle);


    /**
     * 初始化试图
     *
     * @param bundle 传递数据
     */
    abstract public void initData(Bundle bundle);

    /**
     * 自定义title,成功返回资源id，失败返回-1
     *
     * @return 资源id
     */
    public int customGetTitle() {
        // -1 means no custom title, so setTitle falls back to the activity's own title.
        return -1;
    }

    /**
     * 设置titleview居中的标题
     *
     * @param resId 标题资源id
     */
    public void customSetTitle(int resId) {
        // Does nothing until a layout is bound and it contains a title view; a title view with a
        // white background keeps its current text.
        if (mBinding != null && findViewById(R.id.title_view) != null) {
            TitleView titleView = findViewById(R.id.title_view);
            if (titleView.getBackGroundColor() != Color.WHITE) {
                titleView.setText(TitleAlign.CENTER, resId);
            }
        }
    }

    /**
     * 设置titleview的标题，始终显示在居中位置
     *
     * @param align 标题位置
     * @param resId 标题资源id
     */
    public void customSetTitle(TitleAlign align, int resId) {
        if (mBinding != null && findViewById(R.id.title_view) != null) {
            TitleView titleView = findViewById(R.id.title_view);
            if (titleView.getBackGroundColor() != Color.WHITE) {
                titleView.setText(TitleAlign.CENTER, resId);
            }
        }
    }


    /**
     * 绑定所有的点击监听
     *
     * @param listener 监听事件
     * @param ids      传入所有的view的id
     */
    public void setClicks(View.OnClickListener listener, int... ids) {
        for (int id :
                ids) {
            // Each id must resolve to a view in the current layout, or findViewById returns null
            // and this call throws; the listener is attached as is, unlike the View overload.
            findViewById(id).setOnClickListener(listener);
        }

    }

    public void addFragemntList(BindingFragment fragment) {
        fragments.add(fragment);
    }

    /**
     * 绑定所有点击监听
     *
     * @param listener 监听事件
     * @param views    传入所有的view
     */
    public void setClicks(View.OnClickListener listener, View... views) {
        // One wrapper instance is shared by all given views instead of one per view.
        AntiShakeClickListener antiShakeClickListener = new AntiShakeClickListener(listener);
        for (View view :
                views) {
            view.setOnClickListener(antiShakeClickListener);
        }
    }


    /**
     * 初始化事件
     */
    public void initEvent() {

    }

    /**
     * 设置标题
     */
    public void setTitle() {
        // Fills the toolbar title only if the layout has one: a resource from customGetTitle wins,
        // otherwise the activity title is shown.
        TextView barTitle = findViewById(R.id.toolbar_title);
        if (barTitle != null) {
            int titleResId = customGetTitle();
            if (titleResId != -1) {
                barTitle.setText(titleResId);
            } else {
                barTitle.setText(getTitle());
            }
        }
    }


    public void hideNavigationBar() {
        Window _window = getWindow();
        WindowManager.LayoutParams params = _window.getAttributes();
        // Hides the navigation bar and lays content out behind it; the immersive flag keeps it
        // hidden until the user swipes from the edge.
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE;
        _window.setAttributes(params);
    }

    /**
     * 设置状态栏全透明，并恢复margintop
     */
    public void enableTrasparentStatusBar() {
        // The flag is recorded before the guards, so the chosen mode is kept even when nothing can
        // be styled yet.
        isOpenTrasparentStatusBar = true;
        if (mBinding != null) {
            if (findViewById(R.id.title_view) == null) return;
            TitleView titleView = findViewById(R.id.title_view);
            // Transparent bar with dark icons; the title view then gets a top margin equal to the
            // status bar height so it sits below the bar.
            BarUtils.setStatusBarColor(this, Color.TRANSPARENT);
            BarUtils.setStatusBarLightMode(this, true);
            setTopMarginStatusBar(findViewById(R.id.title_view));
        }
    }

    /**
     * 设置状态栏颜色，并恢复margintop
     */
    public void enableTrasparentStatusBar(int color) {
        // Same steps as the no-argument form, but the bar takes the caller's color.
        isOpenTrasparentStatusBar = true;
        if (mBinding != null) {
            if (findViewById(R.id.title_view) == null) return;
            TitleView titleView = findViewById(R.id.title_view);
            BarUtils.setStatusBarColor(this, color);
            BarUtils.setStatusBarLightMode(this, true);
            setTopMarginStatusBar(findViewById(R.id.title_view));
        }
    }

    /**
     * 设置状态栏为title的背景色，并重新设置titleview的margintop
     */
    public void disableTrasparentStatusBar() {
        isOpenTrasparentStatusBar = false;
        if (mBinding != null) {
            if (findViewById(R.id.title_view) == null) return;
            TitleView titleView = findViewById(R.id.title_view);
            // A title view outside translateMode lends the status bar its background color; white
            // gives dark icons, black gives light ones, and any other color leaves the icon mode
            // as it was.
            if (!titleView.translateMode) {
                BarUtils.setStatusBarColor(this, titleView.getBackGroundColor());
                if (titleView.getBackGroundColor() == Color.WHITE) {
                    BarUtils.setStatusBarLightMode(this, true);
                }
                if (titleView.getBackGroundColor() == Color.BLACK) {
                    BarUtils.setStatusBarLightMode(this, false);
                }
            } else {
                //黑色字体
                BarUtils.setStatusBarLightMode(this, true);
            }
            //重回设置margintop
            setTopMarginStatusBar(findViewById(R.id.title_view));
        }
    }

    /**
     * 统一的返回，跳转到上一个界面
     */
    @Override
    public void goBack() {
        // BackClickListener and onBackPressed both route here, so overriding goBack changes every
        // back path of the screen.
        this.finish();
    }

    /**
     * 设置状态栏字体颜色
     *
     * @param isLight true为白色黑色字体，false黑色白色字体
     */
    public void setStatueBarLightOrNormal(boolean isLight) {
        BarUtils.setStatusBarLightMode(this, isLight);
    }

    public void showToast(int msgId) {

        ToastUtil.show(this, msgId);

    }

    public void showToast(String msg) {

        ToastUtil.show(this, msg);

    }

    public void showLoading() {
        showLoading(R.string.please_waiting);
    }

    public void showLoading(int stringId) {
        try {
            // Shown non-cancelable, so each showLoading needs a matching hideLoading to close it.
            myTopDialog.setCancelable(false);
            myTopDialog.showText(getString(stringId));
            myTopDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void hideLoading() {
        // Delegates to realhideLoading, which logs and swallows any exception from dismiss.
        realhideLoading();
    }


    public void realhideLoading() {
        try {
            myTopDialog.dismiss();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {

        // When present, the value held in ActivityTracker.cachedSdkLevel goes to setTheme, which
        // has to run before super.onCreate and setContentView to affect this screen.
        Integer themeId = ActivityTracker.cachedSdkLevel;
        if (themeId!=null) setTheme(themeId);
        super.onCreate(savedInstanceState);

        final int layoutId = getLayoutId(savedInstanceState);
        // A layout id of 0 skips inflation and leaves mBinding null; the title and status bar
        // helpers then do nothing.
        if (layoutId != 0) {
            mBinding = DataBindingUtil.setContentView(this, layoutId);
        }

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        // Runs after setContentView so the toolbar title view can be found.
        setTitle();
        //toolbar的返回键的事件
        View backView = findViewById(R.id.toolbar_back);
        if (backView != null) {
            // Both back listeners end in goBack whatever action value they carry.
            backView.setOnClickListener(new BackClickListener(this, 0));
        }
        View titleRootView = findViewById(R.id.title_view);
        if (titleRootView != null) {
            TitleView titleView = (TitleView) titleRootView;
            titleView.setLeftClickListener(new BackClickListener(this, 1));
            // Keeps the screen on while the title view is visible.
            titleView.setKeepScreenOn(true);
        }
        // Built before initData so subclasses may call showLoading from there.
        myTopDialog = new MyTopDialog(this);
        initData(savedInstanceState);
        initEvent();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands results to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        //权限回调
        onPermissonGranted();
    }

    /**
     * Each registered fragment with its initialized flag set gets onReady once, and the flag is
     * then cleared, so a later grant does not reload that fragment again.
     */
    public void onPermissonGranted() {
        //所有的fragments应该在这里看是否需要重新获取数据
        for (BindingFragment fragment :
                fragments) {
            if (fragment.initialized) {
                fragment.onReady();
                fragment.initialized = false;
            }
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        //权限回调
    }


    /**
     * Keeps only the permissions not rejected within the last two days, using timestamps read
     * through SpUtils under the permission name plus a suffix. If the kept set is held, fun runs
     * with null and true is returned. Otherwise a notice dialog with a PermissionRequester of kind
     * 0 is shown, false is returned, and fun is not run.
     */
    public boolean startRequestIoPerMissionAndNext(Function fun) {
        List<String> rTmp = new ArrayList<String>();
        if (Build.VERSION.SDK_INT > 32) {
            // On API 33 and up the storage pair is replaced in the field itself, so later calls
            // see the media permissions too.
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
        }
        //对许可列表进行一次遍历
        for (String str : permissions) {
            String sp_key = str + "_LAST_PERMISSION_REJECTION_TIME";
            long lastRejectionTime = SpUtils.getLong(sp_key, 0);
            long currentTime = System.currentTimeMillis();
            //检查用户上次拒绝存储权限的时间是否超过两天
            if (currentTime - lastRejectionTime > 2*24 * 60 * 60 * 1000) {
                // The window is 2*24*60*60*1000 = 172,800,000 ms; a key never stored reads 0, so
                // currentTime minus 0 exceeds it and that permission is kept.
                rTmp.add(str);
            }
        }
        //是否已授权
        boolean isHave = EasyPermissions.hasPermissions(this, rTmp.toArray(new String[0]));
        if (isHave) {
            //已授权，才执行下一步
            fun.apply(null);
            // true tells the caller that fun already ran.
            return true;
        } else {
            NoticeDialog noticeDialog = new NoticeDialog(2);
            noticeDialog.setContent(getString(com.ui.uicenter.R.string.request_permission_storage));

            // Kind 0 marks the storage request and 1 the location one; the cast holds because rTmp
            // is built as an ArrayList above.
            noticeDialog.noticeCallback = new PermissionRequester(this, (ArrayList<String>) rTmp, 0);
            noticeDialog.show();
            return false;

        }
    }

    /**
     * Same flow as the storage helper over the fine and coarse location pair, with no SDK
     * substitution, the location notice text and request kind 1.
     */
    public boolean startRequestLocPerMissionAndNext(Function fun) {
        List<String> rTmp = new ArrayList<String>();
        //对许可列表进行一次遍历
        for (String str : permissionsLocation) {
            String sp_key = str + "_LAST_PERMISSION_REJECTION_TIME";
            long lastRejectionTime = SpUtils.getLong(sp_key, 0);
            long currentTime = System.currentTimeMillis();
            //检查用户上次拒绝定位权限的时间是否超过两天
            if (currentTime - lastRejectionTime > 2*24 * 60 * 60 * 1000) {
                rTmp.add(str);
            }
        }
        //是否已授权
        boolean isHave = EasyPermissions.hasPermissions(this, rTmp.toArray(new String[0]));
        if (isHave) {
            //已授权，才执行下一步
            fun.apply(null);
            return true;
        } else {
            NoticeDialog noticeDialog = new NoticeDialog(2);
            noticeDialog.setContent(getString(com.ui.uicenter.R.string.request_permission_location));

            noticeDialog.noticeCallback = new PermissionRequester(this, (ArrayList<String>) rTmp, 1);
            noticeDialog.show();
            return false;

        }
    }



    public void setTopMarginStatusBar(View view) {

        // Existing layout params must be MarginLayoutParams, or the cast throws.
        int result = BarUtils.getStatusBarHeight();
        //如原先设置过margintop,重新设置回去
        if (view.getLayoutParams() != null) {
            ViewGroup.MarginLayoutParams vp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            vp.topMargin = result;
            view.setLayoutParams(vp);

        } else {

            // Views with no params get match-parent width and wrap-content height along with the
            // margin.
            ViewGroup.MarginLayoutParams vp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            vp.topMargin = result;
            view.setLayoutParams(vp);

        }
    }

    public void resetMarginHeight(View view) {

        int result = BarUtils.getStatusBarHeight();
        //如原先设置过margintop,重置为0
        if (view.getLayoutParams() != null) {
            ViewGroup.MarginLayoutParams vp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            // Clears the top margin that setTopMarginStatusBar set, with the same cast
            // requirement.
            vp.topMargin = 0;
            view.setLayoutParams(vp);

        } else {

            ViewGroup.MarginLayoutParams vp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            vp.topMargin = 0;
            view.setLayoutParams(vp);

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies the remembered status bar mode on every resume; posting to the title view
        // defers it to a later turn of the main thread's message queue.
        if (mBinding != null) {
            if (findViewById(R.id.title_view) == null) return;
            if (!isOpenTrasparentStatusBar) {
                findViewById(R.id.title_view).post(new StatusBarUpdater(this,0));
            } else {
               findViewById(R.id.title_view).post(new StatusBarUpdater(this,1));
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Routes the system back key through goBack.
        goBack();
    }


}
