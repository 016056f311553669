/*
 * Builds a styled SpannableString by chaining calls: a selector (first or between) records one
 * character range, and each style call after it attaches a span to that range and returns the same
 * object. Call a selector before any style call, because the range starts out as 0 to 0, which
 * styles nothing.
 */
package com.selletec.music.util

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/** A text whose styles apply to the range picked last by first() or between(). */
class MySpannableString(private val context: Context, text: String) : SpannableString(text) {
    private var start = 0
    private var end = 0

    fun first(target: String): MySpannableString {
        // When target is absent, start is -1, so span applies nothing until another selector finds
        // a range.
        start = toString().indexOf(target)
        end = start + target.length
        return this
    }

    /**
     * The range lies strictly between startText and the next endText after it; for example,
     * "a[b]c" with "[" and "]" gives start 2 and end 3, and a missing endText gives end -1, which
     * span skips.
     */
    fun between(startText: String, endText: String): MySpannableString {
        start = toString().indexOf(startText) + startText.length
        end = toString().indexOf(endText, start)
        return this
    }

    /**
     * Exclusive-exclusive means text inserted at either edge of the range does not take the style.
     */
    private fun span(what: Any): MySpannableString {
        if (start >= 0 && end > start) setSpan(what, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }

    /**
     * The true flag makes AbsoluteSizeSpan read the value as density-independent pixels.
     */
    fun size(sp: Int) = span(AbsoluteSizeSpan(sp, true))

    fun textColor(@ColorRes color: Int) = span(ForegroundColorSpan(ContextCompat.getColor(context, color)))

    fun bold() = span(StyleSpan(Typeface.BOLD))

    fun underline() = span(UnderlineSpan())

    fun onClick(textView: TextView, action: () -> Unit): MySpannableString {
        // Without LinkMovementMethod, touches never reach the ClickableSpan and the action would
        // not run.
        textView.movementMethod = LinkMovementMethod.getInstance()
        return span(object : ClickableSpan() {
            override fun onClick(widget: View) = action()
            // The empty override stops ClickableSpan's default link colour and underline from
            // being drawn.
            override fun updateDrawState(ds: TextPaint) {}
        })
    }
}
