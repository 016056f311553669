/*
 * Receives each new playback speed as a multiplier, for example 1.25.
 */
package com.selletec.music.player.interfaces

interface PlaybackSpeedListener {
    fun updatePlaybackSpeed(speed: Float)
}
