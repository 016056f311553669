/*
 * Attaches a platform Equalizer to MusicService's player session and builds a row for each band.
 * Levels saved in config.equalizerBands come back through loadBands and set each bar's starting
 * position. Each user drag sets that band's level and writes the whole map back as JSON. The
 * effect is released in onDestroy.
 */
package com.selletec.music.player.activities

import android.media.audiofx.Equalizer
import android.os.Bundle
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.selletec.music.databinding.ActivityEqualizerBinding
import com.selletec.music.databinding.EqualizerBandBinding
import com.selletec.music.player.extensions.config
import com.selletec.music.services.BandTypeToken
import com.selletec.music.services.MusicService
import java.util.HashMap

// One seek bar a band of the equalizer on the player's audio session; levels in millibels
class EqualizerActivity : AppCompatActivity() {
    private var equalizer: Equalizer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityEqualizerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        title = "均衡器"
        val eq = try {
            // With no player the session id is 0; if the constructor throws, the screen stays
            // empty and onDestroy has nothing to release.
            Equalizer(0, MusicService.mPlayer?.audioSessionId ?: 0).apply { enabled = true }
        } catch (e: Exception) {
            null
        }
        equalizer = eq ?: return
        val bands: HashMap<Short, Int> = loadBands(this)
        val range = eq.bandLevelRange
        val min = range[0].toInt()
        binding.equalizerLabelLeft.text = "${min / 100}dB"
        // Integer division by 100 turns the level range into whole dB, so -1500 shows as -15dB.
        binding.equalizerLabelRight.text = "${range[1] / 100}dB"
        binding.equalizerPreset.text = "自定义"
        for (band in 0 until eq.numberOfBands) {
            val b = band.toShort()
            val row = EqualizerBandBinding.inflate(layoutInflater, binding.equalizerBandsHolder, false)
            // Centre frequencies come in milliHertz: 60000 gives 60Hz, and 3600000 gives 3600 Hz,
            // shown as 3kHz by integer division.
            val hz = eq.getCenterFreq(b) / 1000
            row.equalizerBandLabel.text = if (hz >= 1000) "${hz / 1000}kHz" else "${hz}Hz"
            row.equalizerBandSeekBar.max = range[1] - min
            // The bar starts at 0, so levels are offset by min: a range of -1500..1500 gives max
            // 3000, a saved 300 sits at 1800 and an unsaved band at 1500.
            row.equalizerBandSeekBar.progress = (bands[b] ?: 0) - min
            row.equalizerBandSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    // Only drags count, so setting progress from code never writes back.
                    if (!fromUser) return
                    eq.setBandLevel(b, (progress + min).toShort())
                    bands[b] = progress + min
                    config.equalizerBands = Gson().toJson(bands)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {}
                override fun onStopTrackingTouch(seekBar: SeekBar) {}
            })
            binding.equalizerBandsHolder.addView(row.root)
        }
    }

    override fun onDestroy() {
        equalizer?.release()
        super.onDestroy()
    }

    companion object {
        fun loadBands(activity: android.content.Context): HashMap<Short, Int> {
            val json = activity.config.equalizerBands
            return if (json.isEmpty()) HashMap() else Gson().fromJson(json, BandTypeToken().type)
        }
    }
}
