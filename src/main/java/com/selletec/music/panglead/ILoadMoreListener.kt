/*
 * Callback interface for a single load-more event with no arguments.
 */
package com.selletec.music.panglead

interface ILoadMoreListener {
    fun onLoadMore()
}
