/*
 * Data-binding mapper that gives the custom_keyboard layout resource an internal id and builds its
 * binding class from a tagged root view. The static layoutIds table is the lookup both
 * getDataBinder methods use, while id-to-name and tag-to-layout queries go to BindingKeys and
 * KeyboardLayoutIds. collectDependencies hands back the base adapters mapper as this mapper's
 * single dependency.
 */
package com.garsavex.keyboard;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.foundation.text.y0_2;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garsavex.keyboard.databinding.CustomKeyboardBindingImpl;

import java.util.ArrayList;
import java.util.List;

import app.keyboard.binding.BindingKeys;
import app.keyboard.binding.KeyboardLayoutIds;

public class DataBinderMapperImpl
        extends DataBinderMapper {
    private static final int LAYOUT_CUSTOMKEYBOARD = 1;
    /**
     * Maps layout resource ids to internal constants; SparseIntArray.get returns 0 for an absent
     * key, so 0 means the layout is not handled here.
     */
    public static final SparseIntArray
            layoutIds = new SparseIntArray(1);
    static {
        layoutIds.put(R.layout.custom_keyboard, LAYOUT_CUSTOMKEYBOARD);
    }
    @Override
    public String convertBrIdToString(int id) {
        // Returns the entry that BindingKeys.keys holds for this binding id.
        return BindingKeys.keys.get(id);
    }
    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, and so does a tag absent from KeyboardLayoutIds.layoutIds, because a
        // null lookup result is mapped to 0 before unboxing.
        if (tag == null)
            return 0;
        final Integer tmpVal = KeyboardLayoutIds.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }
    @Override
    public ViewDataBinding getDataBinder(
            DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty view array gives null; for a known layout the first view must carry a
        // tag, or a RuntimeException is thrown.
        if (views == null || views.length == 0)
            return null;
        if (layoutIds.get(layoutId) > 0) {
            if (views[0].getTag() == null) {
                throw new RuntimeException(new StringBuilder("view must have a tag").toString());
            }
        }
        return null;
    }
    @Override
    public ViewDataBinding getDataBinder(
            DataBindingComponent component, View view, int layoutId) {
        final int localizedLayoutId = layoutIds.get(layoutId);
        // Resources missing from the table fall through to null. For custom_keyboard the root
        // view's tag must be exactly layout/custom_keyboard_0; a null tag throws RuntimeException,
        // and any other tag throws IllegalArgumentException with the received tag in its message.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException(new StringBuilder("view must have a tag").toString());
            } else {
                switch(localizedLayoutId) {
                    case  LAYOUT_CUSTOMKEYBOARD: {
                        if("layout/custom_keyboard_0".equals(tag)) {
                            return new CustomKeyboardBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(y0_2.l(tag, "The tag for custom_keyboard is invalid. Received: "));
                    }
                }
            }
        }
        return null;
    }
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 1 matches the single dependency added.
        final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
