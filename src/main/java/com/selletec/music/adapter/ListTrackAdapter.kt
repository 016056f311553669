package com.selletec.music.adapter

/** Only a type: DownloadInfoFragment and SelectSongBiterateFragment keep an unused field of it. */
class ListTrackAdapter
