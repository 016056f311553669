package com.selletec.music.player.fragments

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/** The holder view of a local-music tab's layout. */
class TracksFragment(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs)
