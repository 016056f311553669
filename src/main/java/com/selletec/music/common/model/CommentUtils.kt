/*
 * Renders comment text with emoji keys swapped for inline images: it matches EmojiManager's
 * pattern and covers each match's characters with an ImageSpan.
 */
package com.selletec.music.common.model

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.widget.TextView
import com.lqr.emoji.EmojiManager

object CommentUtils {
    /** Shows content in textView with each emoji key drawn as its image. */
    fun replaceEmoticons(textView: TextView, content: String) {
        val text = SpannableString(content)
        val m = EmojiManager.getPattern().matcher(content)
        while (m.find()) {
            // A key with no drawable stays as plain text.
            val drawable = EmojiManager.getDrawable(textView.context, m.group()) ?: continue
            text.setSpan(ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM), m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        textView.text = text
    }
}
