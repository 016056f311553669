/*
 * A dialog with a seek bar and two step buttons that edit the stored playback speed. Each change
 * is saved to config and then passed to the listener given by setListener, if one was set. The
 * saved value takes effect in storage even without a listener.
 */
package com.selletec.music.player.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.fragment.app.DialogFragment
import com.selletec.music.databinding.FragmentPlaybackSpeedBinding
import com.selletec.music.player.extensions.config
import com.selletec.music.player.interfaces.PlaybackSpeedListener

// Speeds from 0.5x to 2.0x in steps of 0.05
class PlaybackSpeedFragment : DialogFragment() {
    private var listener: PlaybackSpeedListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentPlaybackSpeedBinding.inflate(inflater, container, false)
        val config = requireContext().config
        val seekBar = binding.playbackSpeedSeekbar
        // The 31 positions, 0 to 30, map to speed = 0.5 + 0.05 × progress: 0 gives 0.5x, 10 gives
        // 1.0x and 30 gives 2.0x. The opening position rounds the stored speed back to the nearest
        // step.
        seekBar.max = 30
        seekBar.progress = Math.round((config.playbackSpeed - 0.5f) / 0.05f)
        binding.playbackSpeedLabel.text = String.format("%.2fx", config.playbackSpeed)
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                val speed = 0.5f + progress * 0.05f
                binding.playbackSpeedLabel.text = String.format("%.2fx", speed)
                // Drags and button clicks both land here, and an unchanged value skips the save
                // and the listener. The initial progress is set before this listener exists, so
                // opening the dialog reports nothing.
                if (config.playbackSpeed != speed) {
                    config.playbackSpeed = speed
                    listener?.updatePlaybackSpeed(speed)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        // The seek bar clamps progress to 0..30, so the buttons stop at the ends.
        binding.playbackSpeedSlow.setOnClickListener { seekBar.progress -= 1 }
        binding.playbackSpeedFast.setOnClickListener { seekBar.progress += 1 }
        return binding.root
    }

    fun setListener(listener: PlaybackSpeedListener) {
        this.listener = listener
    }
}
