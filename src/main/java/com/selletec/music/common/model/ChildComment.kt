package com.selletec.music.common.model

import com.selletec.music.net.entity.songbbs

/** A reply row, shown under its parent comment. */
class ChildComment(val data: songbbs)
