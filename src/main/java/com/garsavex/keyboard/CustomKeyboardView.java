/*
 * On-screen keyboard panel that inflates a layout holding a KeyboardView and a text field, then
 * applies key presses to that field. It builds three layouts, Chinese, QWERTY and numbers, once in
 * the constructor and starts on the Chinese one. onKey reads two shared flags: qwertyMode chooses
 * between the Chinese and QWERTY layouts, and symbolMode puts the numbers layout over that choice.
 * The panel hides itself on the done key, and its visibility follows focus on any view it is
 * registered on as a focus listener.
 */
package com.garsavex.keyboard;

import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.garsavex.keyboard.databinding.CustomKeyboardBinding;

public class CustomKeyboardView extends FrameLayout implements KeyboardView.OnKeyboardActionListener, View.OnFocusChangeListener {
    /**
     * Both flags start false, matching the Chinese layout the constructor shows; only onKey flips
     * them.
     */
    public boolean symbolMode = false;
    public boolean qwertyMode = false;
    public final CustomKeyboardBinding binding;
    public final KeyboardView keyboardView;
    public final Keyboard chineseKeyboard;
    public final Keyboard numbersKeyboard;
    public final Keyboard qwertyKeyboard;

    public CustomKeyboardView(Context context) {
        this(context, null);
    }

    public CustomKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Context mContext = getContext();
        // 初始化键盘
        final View keyboardLayout = LayoutInflater.from(getContext()).inflate(R.layout.custom_keyboard, null);
        // Inflating with a null parent drops the XML root's layout params, so addView supplies
        // MATCH_PARENT in both directions to fill this FrameLayout.
        addView(keyboardLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The binding is made from the inflated root, which gives typed access to keyboardview,
        // tvPinyin and llChinese.
        binding = CustomKeyboardBinding.bind(keyboardLayout);
        // 初始化键盘
        keyboardView = binding.keyboardview;
        // Each Keyboard is parsed once here and reused by every later switch, so changing layouts
        // does not rebuild them.
        chineseKeyboard = new Keyboard(mContext, R.xml.chinese);
        qwertyKeyboard = new Keyboard(mContext, R.xml.qwerty);
        numbersKeyboard = new Keyboard(mContext, R.xml.numbers);

        keyboardView.setKeyboard(chineseKeyboard);
        // Registering this object sends every key event from the KeyboardView to onKey and the
        // other callbacks below.
        keyboardView.setOnKeyboardActionListener(this);
    }

    /**
     * onPress, onRelease, onText and the swipe callbacks are required by the listener interface
     * and do nothing here.
     */
    @Override
    public void onPress(int primaryCode) {

    }

    @Override
    public void onRelease(int primaryCode) {

    }

    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        // The special key codes change visibility or layout; any other code is treated as a
        // character to insert.
        switch (primaryCode) {
            // 消失键盘
            case Keyboard.KEYCODE_DONE:
                setVisibility(GONE);
                break;
            // 退格键
            case Keyboard.KEYCODE_DELETE:
                // Removes the character just before the cursor; with the cursor at 3, the range 2
                // to 3 is deleted. The start > 0 check skips the delete at the very start and when
                // getSelectionStart returns -1 because there is no selection.
                if (qwertyMode) {
                    int qwertyStart = binding.tvPinyin.getSelectionStart();
                    if (qwertyStart > 0) {
                        binding.tvPinyin.getText().delete(qwertyStart - 1, qwertyStart);
                    }
                } else {
                    int start = binding.tvPinyin.getSelectionStart();
                    if (start > 0) {
                        binding.tvPinyin.getText().delete(start - 1, start);
                    }
                }
                binding.tvPinyin.getText().toString();
                // Clears every view in llChinese after each deletion.
                binding.llChinese.removeAllViews();//移除之前的内容

                break;
            //面板切换 中文 字母
            case Keyboard.KEYCODE_SHIFT:
                // Shift flips between Chinese and QWERTY and shows the new layout at once, without
                // reading or changing symbolMode.
                qwertyMode = !qwertyMode;
                keyboardView.setKeyboard(qwertyMode ? qwertyKeyboard : chineseKeyboard);
                break;
            // 面板切换 字母 数字
            case Keyboard.KEYCODE_MODE_CHANGE:
                symbolMode = !symbolMode;
                // Leaving numbers mode returns to whichever letter layout qwertyMode selects, so
                // the letter choice survives a trip through the numbers layout.
                if (symbolMode) {
                    keyboardView.setKeyboard(numbersKeyboard);
                } else {
                    keyboardView.setKeyboard(qwertyMode ? qwertyKeyboard : chineseKeyboard);
                }
                break;
            // Math.max turns the -1 from getSelectionStart with no selection into 0, so the
            // character goes at the start; the cast keeps only the low 16 bits of the code.
            default:
                // Any other key types its character at the cursor.
                binding.tvPinyin.getText().insert(Math.max(0, binding.tvPinyin.getSelectionStart()),
                        String.valueOf((char) primaryCode));
        }

    }

    @Override
    public void onText(CharSequence text) {

    }

    @Override
    public void swipeLeft() {

    }

    @Override
    public void swipeRight() {

    }

    @Override
    public void swipeDown() {

    }

    @Override
    public void swipeUp() {

    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // GONE rather than INVISIBLE when focus leaves, so the hidden panel takes no layout space.
        if (hasFocus) {
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }
    }
}
