package app.player

import android.media.MediaPlayer
import androidx.lifecycle.MutableLiveData
import app.util.handler.main
import info.dodata.voicerecorder.model.EPlayState
import info.dodata.voicerecorder.model.MVoice
import java.io.IOException

// Plays the list's voices with MediaPlayer, one at a time; [current] is the row whose player is open.
class PlayerController {
    @JvmField
    val current = MutableLiveData<MVoice?>(null)

    @JvmField
    val playState = MutableLiveData(EPlayState.Stopped)

    @JvmField
    val progress = MutableLiveData(0)

    private var mediaPlayer: MediaPlayer? = null

    // follows the position while playing
    private val tick = object : Runnable {
        // Re-posts itself every 100 ms while a player exists. Once stop() has nulled mediaPlayer,
        // a tick already queued ends the loop.
        override fun run() {
            mediaPlayer?.let {
                progress.value = it.currentPosition
                main?.dispatch(this, 100L)
            }
        }
    }

    fun play(voice: MVoice) {
        // Releases any previous player first, so only one voice plays at a time.
        stop()
        current.value = voice
        mediaPlayer = MediaPlayer()
        try {
            mediaPlayer?.apply {
                setDataSource(voice.filename)
                // At the end of the file the player is released and progress returns to 0.
                setOnCompletionListener { this@PlayerController.stop() }
                prepare()
                start()
            }
        } catch (e: IOException) {
            // the voice's file is missing or unreadable: release the player, nothing plays
            stop()
            return
        }
        playState.value = EPlayState.Playing
        main?.dispatch(tick, 0L)
    }

    // the play button: plays another voice, pauses a playing one, resumes a paused one
    fun toggle(voice: MVoice) {
        val player = mediaPlayer
        when {
            // Ids, not instances, decide whether this is the current voice. With no player, even
            // the current voice plays again from the start.
            player == null || current.value?.id != voice.id -> play(voice)
            playState.value == EPlayState.Playing -> {
                player.pause()
                main?.cancel(tick)
                playState.value = EPlayState.Paused
            }
            else -> {
                player.start()
                playState.value = EPlayState.Playing
                main?.dispatch(tick, 0L)
            }
        }
    }

    fun seekTo(position: Int) {
        mediaPlayer?.seekTo(position)
        // Progress moves at once, even when no player exists.
        progress.value = position
    }

    fun stop() {
        main?.cancel(tick)
        mediaPlayer?.release()
        mediaPlayer = null
        playState.value = EPlayState.Stopped
        progress.value = 0
    }
}
