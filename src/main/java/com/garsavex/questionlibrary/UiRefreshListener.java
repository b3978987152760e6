/*
 * Receives a setting each time refreshSettingOnPageShow notifies its listeners.
 */
package com.garsavex.questionlibrary;

public interface UiRefreshListener {
    void refresh(QuestionUiSetting questionUiSetting);
}
