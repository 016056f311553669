package com.selletec.music.common.model

import com.selletec.music.net.entity.commnet_child_pageinfo

/** The expand / more / collapse row after a comment's replies. */
class LoadMoreBean(val data: commnet_child_pageinfo)
