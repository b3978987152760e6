/*
 * Applies the select-all checkbox to the cart: every item in goodsList gets the checkbox's current
 * state, then the cart presenter is told to redraw.
 */
package com.garsavex.navishare.ui;

import android.view.View;

import com.garsavex.navishare.bean.GoodsListPageBean;
import com.garsavex.navishare.databinding.ActivityShopBinding;

public final class ShopSelectAllListener implements View.OnClickListener {
    public final ShopActivity shopActivity;

    public ShopSelectAllListener(ShopActivity activity) {
        shopActivity = activity;
    }

    @Override
    public void onClick(View v) {
        ShopActivity activity = shopActivity;
        boolean checked = ((ActivityShopBinding) activity.binding).cbSelectAll.isChecked();

        for (GoodsListPageBean.DataBean datum : activity.goodsList) {
            datum.isChecked = checked;
        }
        // With no presenter the item flags still change, but nothing is redrawn.
        if (activity.cartPresenter != null) {
            activity.cartPresenter.notifyDataSetChanged();
        }
    }
}
