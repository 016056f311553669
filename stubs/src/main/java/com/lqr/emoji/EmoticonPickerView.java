// Stand-in for LQREmojiLibrary (com.lqr.emoji.EmoticonPickerView): a grid of the known emoji; a click picks one.
package com.lqr.emoji;

import android.content.Context;
import android.text.Editable;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class EmoticonPickerView extends LinearLayout {
    private static final int PER_ROW = 6;
    private IEmoticonSelectedListener listener;
    private EditText editText;

    public EmoticonPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Stickers are not offered here, only emoji. */
    public void setWithSticker(boolean withSticker) {
    }

    public void attachEditText(EditText editText) {
        this.editText = editText;
    }

    public void show(IEmoticonSelectedListener listener) {
        this.listener = listener;
        removeAllViews();
        int pad = Math.round(10 * getResources().getDisplayMetrics().density);
        LinearLayout row = null;
        for (int i = 0; i < EmojiManager.KEYS.length; i++) {
            if (i % PER_ROW == 0) {
                row = new LinearLayout(getContext());
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            String key = EmojiManager.KEYS[i];
            ImageView item = new ImageView(getContext());
            item.setImageDrawable(EmojiManager.getDrawable(getContext(), key));
            item.setContentDescription(key);
            item.setPadding(pad, pad, pad, pad);
            item.setOnClickListener(v -> pick(key));
            row.addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    private void pick(String key) {
        if (editText != null) {
            Editable text = editText.getText();
            int start = Math.max(Math.min(editText.getSelectionStart(), editText.getSelectionEnd()), 0);
            int end = Math.max(Math.max(editText.getSelectionStart(), editText.getSelectionEnd()), 0);
            text.replace(start, end, key);
            text.setSpan(new ImageSpan(EmojiManager.getDrawable(getContext(), key)), start, start + key.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (listener != null) {
            listener.onEmojiSelected(key);
        }
    }
}
