/*
 * Maps this module's four data-binding layouts to their generated binding classes. A layout
 * resource id is first turned into a local constant, and the root view's tag must then equal
 * "layout/<name>_0" before the binding is built. A tag-to-layout table supports the reverse
 * lookup. Unknown layouts give null, and a known layout whose tag is missing or different throws.
 */
package com.garsavex.questionlibrary;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.foundation.text.y0_2;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garsavex.questionlibrary.databinding.ActivityChatBindingImpl;
import com.garsavex.questionlibrary.databinding.ActivityReportQuestionBindingImpl;
import com.garsavex.questionlibrary.databinding.ActivityReportTypeBindingImpl;
import com.garsavex.questionlibrary.databinding.LayoutIncludeCenterHeadBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYCHAT = 1;

  private static final int LAYOUT_ACTIVITYREPORTQUESTION = 2;

  private static final int LAYOUT_ACTIVITYREPORTTYPE = 3;

  private static final int LAYOUT_LAYOUTINCLUDECENTERHEAD = 4;

  /**
   * Maps resource ids to the local constants 1 to 4. SparseIntArray returns 0 for any id not put
   * here, which is why callers test for a value above 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_question, LAYOUT_ACTIVITYREPORTQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_type, LAYOUT_ACTIVITYREPORTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_include_center_head, LAYOUT_LAYOUTINCLUDECENTERHEAD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // Every layout handled here needs a tag, so an untagged root throws instead of returning
        // null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHAT: {
          // Only the _0 tag is accepted; any other tag on a known layout throws
          // IllegalArgumentException that includes the received tag.
          if ("layout/activity_chat_0".equals(tag)) {
            return new ActivityChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException(y0_2.l(tag, "The tag for activity_chat is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYREPORTQUESTION: {
          if ("layout/activity_report_question_0".equals(tag)) {
            return new ActivityReportQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(y0_2.l(tag, "The tag for activity_report_question is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYREPORTTYPE: {
          if ("layout/activity_report_type_0".equals(tag)) {
            return new ActivityReportTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(y0_2.l(tag, "The tag for activity_report_type is invalid. Received: "));
        }
        case  LAYOUT_LAYOUTINCLUDECENTERHEAD: {
          if ("layout/layout_include_center_head_0".equals(tag)) {
            return new LayoutIncludeCenterHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException(y0_2.l(tag, "The tag for layout_include_center_head is invalid. Received: "));
        }
      }
    }
    return null;
  }

  /**
   * Multi-root variant: a null or empty array returns null before any lookup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout here has several roots, so the empty switch does nothing and the method returns
      // null after the tag check.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Returns 0 for a null tag or an unlisted one; for example "layout/activity_chat_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * SparseArray.get returns null for any id other than 0.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Adds the base adapters mapper so that its bindings are also found.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Id-to-name table for convertBrIdToString, matching BR._all.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    /**
     * Tag-to-resource table for getLayoutId; it holds the same tags that getDataBinder accepts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_chat_0", R.layout.activity_chat);
      sKeys.put("layout/activity_report_question_0", R.layout.activity_report_question);
      sKeys.put("layout/activity_report_type_0", R.layout.activity_report_type);
      sKeys.put("layout/layout_include_center_head_0", R.layout.layout_include_center_head);
    }

    private InnerLayoutIdLookup() {}
  }
}
