/*
 * Message classes posted through EventBus and matched by their type; each holds only its
 * constructor values. MusicService posts the first four, with progress and sleep time in whole
 * seconds and SleepTimerChanged(0) once the timer runs out.
 */
package com.selletec.music.player.models

import com.selletec.music.net.entity.messageinfo

class Events {
    class ProgressUpdated(val progress: Int)
    class TrackStateChanged(val isPlaying: Boolean)
    class TrackChanged(val track: Track?)
    class SleepTimerChanged(val seconds: Int)
    class SongBitrateUpdated
    class ClearMessageGroup
    class ReloadUserinfo
    class Updatelistdata(val pagestr: String)
    class Loadlistsucess(val pagestr: String)
    class postmsgsucess(val pagestr: String, val msg: messageinfo)
    class postmsgerror(val pagestr: String, val msg: messageinfo)
    class postmsgretry(val pagestr: String, val msg: messageinfo)
}
