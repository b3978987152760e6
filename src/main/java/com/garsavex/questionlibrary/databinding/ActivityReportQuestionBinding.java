/*
 * Holds typed references to the activity_report_question views: the description and contact
 * fields, the phone and email choices in their radio group, the email icon, the submit text and
 * the root layout. A concrete subclass supplies the views through the constructor. Overloads
 * without a component argument substitute DataBindingUtil.getDefaultComponent() and delegate, and
 * the component-taking overloads inflate or bind R.layout.activity_report_question.
 */
package com.garsavex.questionlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsavex.questionlibrary.R;

public abstract class ActivityReportQuestionBinding extends ViewDataBinding {

  @NonNull
  public final RadioButton email;

  @NonNull
  public final EditText etContact;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final ImageView imgEmail;

  @NonNull
  public final RadioButton phone;

  @NonNull
  public final RadioGroup rgType;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView tv1;

  /**
   * Views are stored once in final fields; the count argument goes to ViewDataBinding as the
   * number of observed local fields.
   */
  public ActivityReportQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton email, EditText etContact, EditText etDesc,
      ImageView imgEmail, RadioButton phone, RadioGroup rgType, LinearLayout root, TextView submit,
      TextView tv1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.email = email;
    this.etContact = etContact;
    this.etDesc = etDesc;
    this.imgEmail = imgEmail;
    this.phone = phone;
    this.rgType = rgType;
    this.root = root;
    this.submit = submit;
    this.tv1 = tv1;
  }

  @NonNull
  public static ActivityReportQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; otherwise root, when given, only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReportQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReportQuestionBinding>inflateInternal(inflater, R.layout.activity_report_question, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityReportQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root view comes back unattached.
    return ViewDataBinding.<ActivityReportQuestionBinding>inflateInternal(inflater, R.layout.activity_report_question, null, false, component);
  }

  public static ActivityReportQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportQuestionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view whose layout is activity_report_question.
    return (ActivityReportQuestionBinding)bind(component, view, R.layout.activity_report_question);
  }
}
