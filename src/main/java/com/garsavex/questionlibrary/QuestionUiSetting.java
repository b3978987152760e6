/*
 * Collects int styling values and device strings for a question screen. The nested Builder fills
 * one private instance through the outer class's private setters. apply() then publishes that
 * instance as the static current setting, which parseStaticUi hands to a callback. The class also
 * keeps two other pieces of static state: a reset callback, and a list of refresh listeners that
 * refreshSettingOnPageShow notifies in order. Until apply() or setQuestionUiSetting runs,
 * parseStaticUi does nothing.
 */
package com.garsavex.questionlibrary;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public class QuestionUiSetting {

    /**
     * The instance last published by apply() or setQuestionUiSetting; it is null until then.
     */
    private static QuestionUiSetting questionUiSetting;
    private boolean uiSettingAllowd = false;
    private boolean openOnlineChat = false;

    private int titleTextRid;
    private int backColorTint;
    private int background;
    private int textColor;

    private int pageColor;
    private int itemTextColor;
    private int backGroundSubmit;
    private int backGroundEtContent;
    private int backGroundEtDesc;
    private int pageTextColor;


    private int pageDrawable;

    private String packageName;
    private String deviceCompany;
    private String deviceBrand;
    private String mac;

    private int imageResource;

    /**
     * Stored by setFucResetUiSetting and replayed by invokeResetUiSetting; it is always invoked
     * with a null argument.
     */
    private static Function1 voidFunc;

    // -120 marks a value that was not configured
    private QuestionUiSetting() {
        pageColor = -120;
        itemTextColor = -120;
        backGroundSubmit = -120;
        backGroundEtContent = -120;
        backGroundEtDesc = -120;
        pageTextColor = -120;
        pageDrawable = -120;
        textColor = -120;
        background = -120;
        // imageResource and titleTextRid default to 0 rather than -120, so an unset check for
        // these two must compare with 0.
        imageResource = 0;
        titleTextRid = 0;
        backColorTint = -120;
    }

    /**
     * Works the same as createBuilder: each call wraps a new instance that starts at the
     * constructor defaults.
     */
    public static Builder Builder() {
        return new Builder();
    }

    public boolean isOpenOnlineChat() {
        return openOnlineChat;
    }


    /**
     * Every setter writes straight into the wrapped instance and returns this for chaining.
     * apply() returns that same object rather than a copy, so setters called after apply() also
     * change the published setting.
     */
    public static class Builder {

        private QuestionUiSetting questionUiSetting;

        public Builder() {
            questionUiSetting = new QuestionUiSetting();
        }

        /**
         * Replaces any earlier published setting with this one. Calling apply() twice publishes
         * the same object again.
         */
        public QuestionUiSetting apply() {
            questionUiSetting.uiSettingAllowd = true;
            setQuestionUiSetting(questionUiSetting);
            return questionUiSetting;
        }

        public Builder openOnlineChat(boolean chat) {
            questionUiSetting.openOnlineChat = chat;
            return this;
        }


        /**
         * Stored in backColorTint, which getBackColorTint reads back.
         */
        public Builder setImageTint(int color) {
            questionUiSetting.setImageTint(color);
            return this;
        }


        /**
         * Stored in background, which getBackground reads back.
         */
        public Builder setTitleBackground(int resourceId) {
            questionUiSetting.setTitleBackground(resourceId);
            return this;
        }

        public Builder setTitleStringRes(int strResourceId) {
            questionUiSetting.setTitleTextRid(strResourceId);
            return this;
        }

        /**
         * Stored in textColor, which getTextColor reads back.
         */
        public Builder setTitleColor(int color) {
            questionUiSetting.setTitleTextColor(color);
            return this;
        }

        /**
         * Stored in imageResource, which getImageResource reads back.
         */
        public Builder setImageBackgroundRes(int resourceId) {
            questionUiSetting.setImageBackgroundRes(resourceId);
            return this;
        }

        public Builder setBackGroundDrawableSubmit(int resourceId) {
            questionUiSetting.setBackGroudSubmit(resourceId);
            return this;
        }

        public Builder setBackGroundEtContent(int resourceId) {
            questionUiSetting.setBackGroudEtContact(resourceId);
            return this;
        }


        public Builder setBackGroundEtDesc(int resourceId) {
            questionUiSetting.setBackGroundEtDesc(resourceId);
            return this;
        }

        public Builder setPageColor(int resourceId) {
            questionUiSetting.setPageColor(resourceId);
            return this;
        }

        public Builder setPageTextColor(int resourceId) {
            questionUiSetting.setPageTextColor(resourceId);
            return this;
        }

        public Builder setItemTextColor(int resourceId) {
            questionUiSetting.setItemTextColor(resourceId);
            return this;
        }

        public Builder setPageDrawable(int resourceId) {
            questionUiSetting.setPageDrawable(resourceId);
            return this;
        }

        /**
         * These four strings are kept exactly as passed, with no null check; any that are never
         * set stay null.
         */
        public Builder setPackageName(String pkgName) {
            questionUiSetting.packageName = pkgName;
            return this;
        }

        public Builder setDeviceBrand(String brand) {
            questionUiSetting.deviceBrand = brand;
            return this;
        }

        public Builder setDeviceCompany(String company) {
            questionUiSetting.deviceCompany = company;
            return this;
        }

        public Builder setMac(String mac) {
            questionUiSetting.mac = mac;
            return this;
        }

    }

    public static Builder createBuilder() {
        return new Builder();
    }


    public static void dynamicParseView(View view) {

    }

    @Deprecated
    public static void parseStaticUi(Function1 function1) {
        if (questionUiSetting == null) {
            return;
        }
        function1.invoke(questionUiSetting);
    }


    /**
     * The new callback runs once right away with null, before it is stored. Passing null clears
     * the stored callback, which makes invokeResetUiSetting a no-op.
     */
    public static void setFucResetUiSetting(Function1 function1) {
        if (function1 != null) {
            function1.invoke(null);
        }
        voidFunc = function1;
    }

    /**
     * Replays the stored callback with null; nothing happens if no callback is stored.
     */
    public static void invokeResetUiSetting() {
        if (voidFunc != null) {
            voidFunc.invoke(null);
        }
    }

    public static void onActivityShow(View view) {

    }

    /**
     * Shared class-wide and public. ArrayList.add does no duplicate check, so a listener added
     * twice is refreshed twice per call.
     */
    public static List<UiRefreshListener> uiRefreshListener = new ArrayList<>();

    public static void addUiRefreshListener(UiRefreshListener listener) {
        uiRefreshListener.add(listener);
    }

    public static void removeUiRefreshListener(UiRefreshListener listener) {
        // ArrayList.remove drops only the first entry equal to the listener; removing a listener
        // that is not present changes nothing.
        uiRefreshListener.remove(listener);
    }

    /**
     * The setting passed in need not be the published instance. A listener that adds or removes
     * listeners during this loop makes the list iterator throw ConcurrentModificationException.
     */
    public static void refreshSettingOnPageShow(QuestionUiSetting setting) {
        for (UiRefreshListener listener : uiRefreshListener) {
            listener.refresh(setting);
        }
    }

    public int getTitleTextRid() {
        return titleTextRid;
    }

    public void setTitleTextRid(int titleTextRid) {
        this.titleTextRid = titleTextRid;
    }

    public int getBackColorTint() {
        return backColorTint;
    }

    public int getBackground() {
        return background;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getPageColor() {
        return pageColor;
    }

    public int getItemTextColor() {
        return itemTextColor;
    }

    public int getBackGroundSubmit() {
        return backGroundSubmit;
    }

    public int getBackGroundEtContent() {
        return backGroundEtContent;
    }

    public int getBackGroundEtDesc() {
        return backGroundEtDesc;
    }

    public int getPageTextColor() {
        return pageTextColor;
    }

    public int getPageDrawable() {
        return pageDrawable;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getDeviceCompany() {
        return deviceCompany;
    }

    public String getDeviceBrand() {
        return deviceBrand;
    }

    public String getMac() {
        return mac;
    }

    public int getImageResource() {
        return imageResource;
    }


    /**
     * Lets a caller replace the published instance, or clear it with null, without going through
     * the builder.
     */
    public static void setQuestionUiSetting(QuestionUiSetting questionUiSetting) {
        QuestionUiSetting.questionUiSetting = questionUiSetting;
    }

    private void setImageTint(int backColorTint) {
        this.backColorTint = backColorTint;
    }

    private void setTitleBackground(int background) {
        this.background = background;
    }

    private void setTitleTextColor(int textColor) {
        this.textColor = textColor;
    }

    private void setPageColor(int pageColor) {
        this.pageColor = pageColor;
    }

    private void setItemTextColor(int itemTextColor) {
        this.itemTextColor = itemTextColor;
    }

    private void setBackGroudSubmit(int backGroundSubmit) {
        this.backGroundSubmit = backGroundSubmit;
    }

    private void setBackGroudEtContact(int backGroundEtContent) {
        this.backGroundEtContent = backGroundEtContent;
    }

    private void setBackGroundEtDesc(int backGroundEtDesc) {
        this.backGroundEtDesc = backGroundEtDesc;
    }

    private void setPageTextColor(int pageTextColor) {
        this.pageTextColor = pageTextColor;
    }

    private void setPageDrawable(int pageDrawable) {
        this.pageDrawable = pageDrawable;
    }

    private void setImageBackgroundRes(int imageResource) {
        this.imageResource = imageResource;
    }

}
