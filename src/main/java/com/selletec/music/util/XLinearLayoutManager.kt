/*
 * A LinearLayoutManager subclass that only passes its three constructor arguments through and adds
 * no behaviour.
 */
package com.selletec.music.util

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class XLinearLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout)
