/*
 * Names two modes, normal and cut, as plain enum constants.
 */
package app.ui.listener;

public enum CutMode
{
    /**
     * 正常模式
     */
    NORMAL,
    
    /**
     * 裁剪模式
     */
    CUT;
}
