package com.selletec.music

import android.app.Application
import com.selletec.music.util.XimalayaKotlin

class MusicApp : Application() {
    override fun onCreate() {
        super.onCreate()
        XimalayaKotlin.initialize(this)
    }
}
