/*
 * One adapter serves three kinds of list, chosen by mode. Mode 0 shows BrandBean rows with letter
 * headers, localized names and logos; mode 1 shows a ZyPoiItem title and snippet; any other value
 * shows a ScanResult SSID and BSSID. Only mode 0 changes view creation: getItemViewType returns 1
 * for headers and 2 for brands, and onCreateViewHolder routes those types to
 * onCreateDefViewHolder, which picks the layout. Other modes use the base adapter with the
 * constructor's layout.
 */
package app.ui.adapters;

import android.graphics.drawable.Drawable;
import android.net.wifi.ScanResult;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;


import app.adapter.BrandSectionIndex;
import app.bindings.MapsInitCallback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.garsavex.navishare.bean.BrandBean;
import com.garsavex.navishare.bean.ZyPoiItem;
import com.ui.uicenter.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public final class SelectionListAdapter extends BrandSectionIndex {

    public final int mode;

    /**
     * Uses mode 1 with the item_poi layout.
     */
    public SelectionListAdapter(ArrayList list) {
        super(R.layout.item_poi, list);
        mode = 1;
    }


    /**
     * i is the item layout and i2 the mode. In mode 0, holders are inflated from the brand layouts
     * instead of i.
     */
    public SelectionListAdapter(List list, int i, int i2) {
        super(i, list);
        mode = i2;
    }

    @Override
    public final void convert(BaseViewHolder holder, Object item) {
        switch (mode) {
            case 0:
                BrandBean bean = (BrandBean) item;
                // A header shows only firstChar and loads no image.
                if (bean.isHeader) {
                    holder.setText(R.id.tv_name, bean.firstChar);
                } else {
                    holder.setText(R.id.tv_name, bean.name);
                    // Prefer a localized name whose key matches the current locale.
                    if (!TextUtils.isEmpty(bean.i18nName)) {
                        try {
                            String result = "";
                            Gson gson = new Gson();
                            HashMap nameMap = gson.fromJson(bean.i18nName, HashMap.class);
                            Locale locale = MapsInitCallback.app.getResources().getConfiguration().getLocales().get(0);
                            String localeTag = locale.getLanguage() + "-" + locale.getCountry();
                            for (Object key : nameMap.keySet()) {
                                if (localeTag.toLowerCase().contains(key.toString().toLowerCase())) {
                                    result = (String) nameMap.get(key);
                                    break;
                                }
                            }
                            // An empty result, from no matching key, keeps bean.name. Bad JSON or
                            // a non-String value throws into the ignored catch with the same
                            // effect.
                            if (!TextUtils.isEmpty(result)) {
                                holder.setText(R.id.tv_name, result);
                            }
                        } catch (Exception ignored) {
                        }
                    }
                    ImageView imageView = holder.getView(R.id.iv_img);
                    // Glide shows the placeholder until bean.img has loaded into the image view.
                    RequestBuilder<Drawable> load = Glide.with(holder.itemView.getContext())
                            .load(bean.img).placeholder(R.mipmap.ic_moto_placehoder);
                    load.into(imageView);
                }
                return;
            case 1:
                ZyPoiItem poiItem = (ZyPoiItem) item;
                holder.setText(R.id.tv_title, poiItem.getTitle());
                holder.setText(R.id.tv_snippet, poiItem.getSnippet());
                return;
            default:
                ScanResult result = (ScanResult) item;
                holder.setText(R.id.tv_ssid, result.SSID);
                holder.setText(R.id.tv_mac, result.BSSID);
                return;
        }
    }

    @Override
    public BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        switch (mode) {
            case 0:
                // viewType comes from getItemViewType: 1 inflates the header layout and any other
                // value the brand row. bindViewClickListener then attaches the adapter's click
                // listeners to the new holder.
                BaseViewHolder holder = this.createBaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType == 1 ? R.layout.item_brand_title : R.layout.item_brand_list, parent, false));
                this.bindViewClickListener(holder, viewType);
                return holder;
            default:
                return super.onCreateDefViewHolder(parent, viewType);
        }
    }

    @Override
    public int getItemViewType(int position) {
        switch (mode) {
            case 0:
                // In mode 0 every item must be a BrandBean, or this cast throws.
                return ((BrandBean) getData().get(position)).isHeader ? 1 : 2;
            default:
                return super.getItemViewType(position);
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        switch (mode) {
            case 0:
                return onCreateDefViewHolder(parent, viewType);
            default:
                return super.onCreateViewHolder(parent, viewType);
        }
    }

}
