package com.selletec.music.pushrefresh.pullableview

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

/** A ScrollView that can be pulled down at its top and pulled up at its bottom. */
class PullableScrollView(context: Context, attrs: AttributeSet) : ScrollView(context, attrs), Pullable {
    override fun canPullDown() = scrollY == 0

    /**
     * Pull-up is allowed when there is no child, or when the view is scrolled to the bottom, where
     * scrollY reaches the child's height minus the view's height.
     */
    override fun canPullUp() = getChildAt(0)?.let { scrollY >= it.height - height } ?: true
}
