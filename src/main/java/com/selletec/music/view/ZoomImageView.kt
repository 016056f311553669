package com.selletec.music.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

/** The full-size photo of the photo screen. */
class ZoomImageView(context: Context, attrs: AttributeSet) : ImageView(context, attrs)
