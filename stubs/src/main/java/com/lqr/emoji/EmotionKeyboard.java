// Stand-in for LQREmojiLibrary (com.lqr.emoji.EmotionKeyboard): the emotion button switches between the soft keyboard and the emotion view.
package com.lqr.emoji;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class EmotionKeyboard {
    public interface OnEmotionButtonOnClickListener {
        /** Returns true when it has handled the click itself. */
        boolean onEmotionButtonOnClickListener(View v);
    }

    private EditText editText;
    private View emotionView;
    private OnEmotionButtonOnClickListener listener;

    /**
     * The activity argument is ignored in this stub, while the library keeps it to drive the soft
     * keyboard.
     */
    public static EmotionKeyboard with(Activity activity) {
        return new EmotionKeyboard();
    }

    public void bindToEditText(EditText editText) {
        this.editText = editText;
    }

    /** The content above the panel keeps its layout here; nothing to lock. */
    public void bindToContent(View content) {
    }

    public void setEmotionView(View emotionView) {
        this.emotionView = emotionView;
    }

    public void bindToEmotionButton(View... buttons) {
        for (View button : buttons) {
            button.setOnClickListener(this::onButtonClick);
        }
    }

    public void setOnEmotionButtonOnClickListener(OnEmotionButtonOnClickListener listener) {
        this.listener = listener;
    }

    private void onButtonClick(View v) {
        if (listener != null && listener.onEmotionButtonOnClickListener(v)) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (emotionView.getVisibility() == View.VISIBLE) {
            emotionView.setVisibility(View.GONE);
            editText.requestFocus();
            imm.showSoftInput(editText, 0);
        } else {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            emotionView.setVisibility(View.VISIBLE);
        }
    }
}
