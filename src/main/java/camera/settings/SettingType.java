package camera.settings;

/**
 * 设置项类型
 */
public enum SettingType {
    /**
     * Declaration order fixes each constant's ordinal, so inserting a type shifts those after it.
     */
    CTRL,/*控件*/CHECK,/*复选框*/LIST,/*列表选择*/EDIT,/*输入框*/TEXT,/*静态文本*/GROUP/*设置分组*/
}
