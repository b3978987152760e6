/*
 * Binds each goods item to a row with its name, a description that may carry an expiry date, its
 * price and a check box. Checking a box writes isChecked back into the item. It then reports to
 * listener how many items are checked out of the whole list.
 */
package app.ui.adapters;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garsavex.navishare.R;
import com.garsavex.navishare.bean.GoodsListPageBean;
import com.garsavex.navishare.bean.LoginPageBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import adapters.SelectionListener;

/**
 * The shop's goods: name, description, price and a check mark. Ticking an item marks it for the
 * order and tells listener how many are checked. features are the device's current features: a
 * goods item whose feature is held shows until when.
 */
public class GoodsAdapter extends BaseQuickAdapter<GoodsListPageBean.DataBean, BaseViewHolder> {
    public List<LoginPageBean.FutureBean> features;
    public SelectionListener listener;

    @SuppressWarnings("unchecked")
    public GoodsAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodsListPageBean.DataBean item) {
        holder.setText(R.id.tv_name, item.name == null ? "" : item.name);
        holder.setText(R.id.tv_desc, describe(item));
        // Prices are in hundredths, and salePrice wins when present: salePrice 1999 with
        // currencyType "USD" shows "USD 19.99". With no price, only the currency part remains.
        Integer price = item.salePrice != null ? item.salePrice : item.price;
        holder.setText(R.id.tv_price, (item.currencyType == null ? "" : item.currencyType + " ")
                + (price == null ? "" : String.format(Locale.US, "%.2f", price / 100.0)));
        CheckBox check = holder.getView(R.id.cb_select);
        // Rows are recycled, so the old listener is removed first; otherwise setChecked would fire
        // it and change the item this view showed before.
        check.setOnCheckedChangeListener(null);
        check.setChecked(item.isChecked);
        check.setOnCheckedChangeListener((button, checked) -> {
            item.isChecked = checked;
            notifySelection();
        });
    }

    private String describe(GoodsListPageBean.DataBean item) {
        String desc = item.desc == null ? "" : item.desc;
        if (features != null && item.products != null) {
            for (GoodsListPageBean.DataBean.ProductsBean product : item.products) {
                for (LoginPageBean.FutureBean feature : features) {
                    if (feature != null && product != null && feature.feature != null && feature.feature.equals(product.type)
                            && feature.expirationTime != null) {
                        // The first product whose type equals a feature's value and that has an
                        // expiration time decides. That time is read as epoch milliseconds and
                        // added as a date on a second line.
                        return desc + "\n" + new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(feature.expirationTime));
                    }
                }
            }
        }
        return desc;
    }

    private void notifySelection() {
        if (listener == null) {
            return;
        }
        int checked = 0;
        // Counts across the whole list, not just the visible rows: two checked out of five items
        // gives onSelectionChanged(2, 5).
        for (GoodsListPageBean.DataBean goods : getData()) {
            if (goods.isChecked) {
                checked++;
            }
        }
        listener.onSelectionChanged(checked, getData().size());
    }
}
