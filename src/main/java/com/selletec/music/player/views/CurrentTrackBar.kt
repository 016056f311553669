package com.selletec.music.player.views

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/** The bar of the current track in view_current_track_bar. */
class CurrentTrackBar(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs)
