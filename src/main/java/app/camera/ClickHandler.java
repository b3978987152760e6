/*
 * Routes view clicks to one of several screens by the type code given at construction, casting the
 * stored object to the class that code expects. Type 4 gathers the checked goods of a ShopActivity
 * and posts an order-create request, and type 5 opens the device time screen. Types 2, 7, 10 and
 * 12 hide, dismiss or open UI. Every other code builds a razerdp popup for a DvrFragment's
 * activity field by field, inflates the add-device content into it, and shows it on the clicked
 * view before setting offsets.
 */
package app.camera;

import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;


import com.blankj.utilcode.util.SizeUtils;
import com.garsavex.navishare.R;
import com.garsavex.navishare.anavi.SubMapDialog;
import com.garsavex.navishare.bean.CreateOrderPageBean;
import com.garsavex.navishare.bean.GoodsListPageBean;
import com.garsavex.navishare.param.CreateOrderParam;
import com.garsavex.navishare.ui.DeviceTimeSetActivity;
import com.garsavex.navishare.ui.ShopActivity;
import com.garsavex.navishare.ui.ShopOrderObserver;
import com.garsavex.navishare.ui.dvr.KjmHomeActivity;
import com.ui.uicenter.databinding.PopAddDevicweBinding;
import com.ui.uicenter.dialog.dialog.MyTopDialog;

import com.blankj.utilcode.util.Utils;
import app.dialog2.MultiRoleHolder;
import app.dialog3.DispatchRunnable;
import app.dvr.DvrFragment;
import app.net.request.NetworkClient;
import popup.BasePopupHost;
import shop.ShopListener;
import app.dialog.DialogState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.WeakHashMap;

import razerdp.basepopup.l_2;
import razerdp.basepopup.m_2;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick. The stored object must be of the class that branch casts to,
     * or a ClassCastException is thrown on click.
     */
    public final int type;
    public final Object view;

    public ClickHandler(Object obj, int type) {
        this.type = type;
        this.view = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 2:
                ((SubMapDialog) this.view).binding.llControl.setVisibility(8);
                break;
            case 4:
                int defaultFlag = ShopActivity.DEFAULT_FLAG;
                ShopActivity shopActivity = (ShopActivity) this.view;
                // Loading is shown before the list is built. This method hides it again only on
                // the empty-selection path, not after sending the request.
                shopActivity.showLoading();
                ArrayList<Integer> arrayList = new ArrayList<>();
                // Collects the ids of goods whose isChecked flag is set, in list order. Duplicate
                // entries in goodsList would give duplicate ids.
                Iterator it = shopActivity.goodsList.iterator();
                while (it.hasNext()) {
                    GoodsListPageBean.DataBean dataBean = (GoodsListPageBean.DataBean) it.next();
                    if (dataBean.isChecked) {
                        arrayList.add(Integer.valueOf(dataBean.id));
                    }
                }
                // With nothing selected, the method cancels loading and shows a toast instead of
                // sending an order with no goods.
                if (arrayList.isEmpty()) {
                    shopActivity.hideLoading();
                    shopActivity.showToast(R.string.pls_select_goods);
                    break;
                } else {
                    String str = shopActivity.macAddress;
                    CreateOrderParam createOrderParam = new CreateOrderParam();
                    createOrderParam.mac = str;
                    createOrderParam.payWay = shopActivity.maxRetry;
                    createOrderParam.goodsIds = arrayList;
                    // Posts the order to the shop create endpoint and observes the result with the
                    // activity as lifecycle owner, so the observer is tied to that activity's
                    // lifecycle.
                    NetworkClient.requestLiveData("/iotcam-api-server/shop/order/create", "POST", createOrderParam, CreateOrderPageBean.class).observe(shopActivity, new ShopOrderObserver(shopActivity));
                    break;
                }
            case 5:
                KjmHomeActivity kjmHomeActivity = (KjmHomeActivity) this.view;
                kjmHomeActivity.startActivity(new Intent(kjmHomeActivity, (Class<?>) DeviceTimeSetActivity.class));
                break;
            case 7:
                MyTopDialog myTopDialog = (MyTopDialog) this.view;
                // Hides the dialog only when it is cancelable; otherwise the click does nothing.
                if (myTopDialog.cancelable) {
                    myTopDialog.hide();
                    break;
                }
                break;
            case 10:
                MultiRoleHolder multiRoleHolder = (MultiRoleHolder) this.view;
                ((DialogState) multiRoleHolder.f4).getClass();
                // The clicked view is passed through to dismiss.
                multiRoleHolder.dismiss(view);
                break;
            case 12:
                ((ShopListener) this.view).openShop();
                break;
            default:
                // For the default case, a fresh popup host and helper are built on every click,
                // owned by the fragment's current activity.
                FragmentActivity activity = ((DvrFragment) this.view).getActivity();
                BasePopupHost basePopupHost = new BasePopupHost();
                basePopupHost.ownerActivity = activity;
                basePopupHost.initContext();
                razerdp.basepopup.d_2 popupHelper = new razerdp.basepopup.d_2();
                popupHelper.V0 = 0;
                l_2 mode = l_2.NORMAL;
                popupHelper.W0 = mode;
                popupHelper.X0 = razerdp.basepopup.c_2.SCREEN;
                popupHelper.Y0 = razerdp.basepopup.d_2.F1;
                popupHelper.Z0 = 151916733;
                popupHelper.h1 = false;
                popupHelper.k1 = 350L;
                razerdp.basepopup.h_2 anchorMode = razerdp.basepopup.h_2.RELATIVE_TO_ANCHOR;
                popupHelper.m1 = anchorMode;
                popupHelper.l1 = anchorMode;
                popupHelper.n1 = 0;
                popupHelper.q1 = 80;
                popupHelper.s1 = new ColorDrawable(m_2.b1);
                popupHelper.t1 = 48;
                popupHelper.v1 = 1;
                popupHelper.B1 = 805306368;
                popupHelper.C1 = 268435456;
                popupHelper.D1 = true;
                popupHelper.E1 = new razerdp.basepopup.b_2(popupHelper, 1);
                new HashMap<>();
                popupHelper.r1 = new Rect();
                popupHelper.z1 = new Rect();
                popupHelper.A1 = new Rect();
                popupHelper.b = basePopupHost;
                popupHelper.k0 = new WeakHashMap<>();
                // Fade-in runs alpha from 0 to 1 and fade-out from 1 to 0. Both decelerate, hold
                // their end state, and last the platform's short animation time.
                popupHelper.e1 = new AlphaAnimation(0.0f, 1.0f);
                popupHelper.f1 = new AlphaAnimation(1.0f, 0.0f);
                popupHelper.e1.setFillAfter(true);
                popupHelper.e1.setInterpolator(new DecelerateInterpolator());
                popupHelper.e1.setDuration(Resources.getSystem().getInteger(android.R.integer.config_shortAnimTime));
                popupHelper.g1 = true;
                popupHelper.f1.setFillAfter(true);
                popupHelper.f1.setInterpolator(new DecelerateInterpolator());
                popupHelper.f1.setDuration(Resources.getSystem().getInteger(android.R.integer.config_shortAnimTime));
                basePopupHost.helper = popupHelper;
                popupHelper.W0 = mode;
                int layoutId = com.ui.uicenter.R.layout.pop_add_devicwe;
                ContextWrapper wrapper = basePopupHost.context;
                // Falls back to the application context when the host has no context yet, so
                // inflation always has a Context.
                if (wrapper == null) {
                    wrapper = Utils.getApp();
                }
                View contentView = null;
                try {
                    FrameLayout parent = new FrameLayout(wrapper);
                    // Inflating against a throwaway FrameLayout with attachToRoot false builds the
                    // root's XML layout params without adding the view anywhere.
                    View inflated = LayoutInflater.from(wrapper).inflate(layoutId, parent, false);
                    ViewGroup.LayoutParams layoutParams = inflated.getLayoutParams();
                    if (layoutParams != null) {
                        // A gravity is copied from the layout root only while n1 is still 0. Since
                        // n1 was set to 0 above, it takes the root's LinearLayout or FrameLayout
                        // gravity when one is declared.
                        if (popupHelper.n1 == 0) {
                            if (layoutParams instanceof LinearLayout.LayoutParams) {
                                popupHelper.n1 = ((LinearLayout.LayoutParams) layoutParams).gravity;
                            } else if (layoutParams instanceof FrameLayout.LayoutParams) {
                                popupHelper.n1 = ((FrameLayout.LayoutParams) layoutParams).gravity;
                            }
                        }
                        // w1 receives a copy of the root's params, keeping margins when the root
                        // had them.
                        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                            popupHelper.w1 = new ViewGroup.MarginLayoutParams((ViewGroup.MarginLayoutParams) layoutParams);
                        } else {
                            popupHelper.w1 = new ViewGroup.MarginLayoutParams(layoutParams);
                        }
                    }
                    contentView = inflated;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                PopAddDevicweBinding bind = PopAddDevicweBinding.bind(contentView);
                // The content-init task is stored on the host and runs now only if the host
                // already has a context.
                DispatchRunnable dispatchRunnable = new DispatchRunnable(9, basePopupHost, bind.getRoot());
                basePopupHost.contentInitTask = dispatchRunnable;
                if (basePopupHost.context != null) {
                    dispatchRunnable.run();
                }
                // -2 is ViewGroup.LayoutParams.WRAP_CONTENT for both width and height.
                basePopupHost.helper.c().width = -2;
                basePopupHost.helper.c().height = -2;
                // Clicks on popText go to a ClickDispatcher built with the popup host and type 19.
                bind.popText.setOnClickListener(new ClickDispatcher(basePopupHost, 19));
                ColorDrawable colorDrawable = new ColorDrawable(0);
                razerdp.basepopup.d_2 shownHelper = basePopupHost.helper;
                shownHelper.s1 = colorDrawable;
                shownHelper.h1 = true;
                // hasAnchor is 1 when a clicked view was passed in. Bit 512 of Z0 is set when
                // there is an anchor and cleared when there is none.
                int hasAnchor = view == null ? 0 : 1;
                if (hasAnchor == 0) {
                    shownHelper.Z0 &= -513;
                } else {
                    shownHelper.Z0 |= 512;
                }
                // With an anchor, an unset gravity of 0 or -1 defaults to 80, which is
                // Gravity.BOTTOM.
                if (hasAnchor != 0) {
                    int gravity = shownHelper.n1;
                    if (gravity == 0 || gravity == -1) {
                        shownHelper.n1 = 80;
                    }
                }
                basePopupHost.showPopup(view);
                // The offsets are written after showPopup. They are -76 dp for x and 10 dp for y,
                // converted to pixels, so at density 2.0 they become -152 and 20 px.
                int offsetX = -SizeUtils.dp2px(76.0f);
                basePopupHost.helper.o1 = offsetX;
                int offsetY = SizeUtils.dp2px(10.0f);
                basePopupHost.helper.p1 = offsetY;
                break;
        }
    }
}
