package com.selletec.music.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.TextView

/** A one-line TextView whose text keeps scrolling when it is too long to fit. */
class MarqueeTextView(context: Context, attrs: AttributeSet) : TextView(context, attrs) {
    init {
        setSingleLine(true)
        ellipsize = TextUtils.TruncateAt.MARQUEE
        // -1 repeats without end.
        marqueeRepeatLimit = -1
    }

    /**
     * A marquee only scrolls on a focused view. Claiming focus keeps it scrolling without taking
     * real focus.
     */
    override fun isFocused() = true
}
