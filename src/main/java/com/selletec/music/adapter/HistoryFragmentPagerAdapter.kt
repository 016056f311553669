package com.selletec.music.adapter

/** The same titled pager adapter under the name the history and message screens use. */
typealias HistoryFragmentPagerAdapter = CommonFragmentPagerAdapter
