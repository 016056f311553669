package com.selletec.music.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

/** The picture of a chat bubble. */
class BubbleImageView(context: Context, attrs: AttributeSet) : ImageView(context, attrs)
