// Stand-in for PhotoView (com.bm.library.PhotoView): a plain ImageView.
package com.bm.library

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

class PhotoView(context: Context, attrs: AttributeSet) : ImageView(context, attrs)
