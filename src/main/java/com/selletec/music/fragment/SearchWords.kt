/*
 * Callback that receives a chosen search keyword.
 */
package com.selletec.music.fragment

interface SearchWords {
    fun onSearch(t: String)
}
