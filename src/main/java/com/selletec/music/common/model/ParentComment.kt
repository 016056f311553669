package com.selletec.music.common.model

import com.selletec.music.net.entity.songbbs

/** A top-level comment row of the comment lists. */
class ParentComment(val comment: songbbs)
