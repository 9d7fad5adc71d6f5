/*
 * Tests playback in two ways. In the running app, clicking a row plays that note through
 * FragmentHome's PlayerController and opens the row's player panel. On a PlayerController alone,
 * progress advances with the main looper's clock. Notes are stored with repository.add, and
 * playable registers their file and length with Robolectric's media player so the player can open
 * them.
 */
package info.dodata.voicerecorder

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageButton
import androidx.appcompat.app.AlertDialog
import app.util.InjectorUtils
import info.dodata.voicerecorder.model.ESortBy
import org.junit.Assert.assertFalse
import org.robolectric.shadows.ShadowDialog
import java.io.File
import android.widget.SeekBar
import androidx.recyclerview.widget.RecyclerView
import app.player.PlayerController
import info.dodata.voicerecorder.model.EPlayState
import info.dodata.voicerecorder.model.MVoice
import info.dodata.voicerecorder.ui.FragmentHome
import info.dodata.voicerecorder.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.time.Duration

// The device's part: the media player knows each note's file and length.
fun MVoice.playable(): MVoice = also {
    // MediaInfo(duration, 0) gives Robolectric's media player the note's length (2000 ms from add)
    // and a preparation delay of 0, so preparing finishes at once.
    ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(filename), ShadowMediaPlayer.MediaInfo(duration, 0))
}

/**
 * index counts the RecyclerView's children as laid out, which matches list positions only while
 * the first row is on screen.
 */
fun MainActivity.row(index: Int): View = findViewById<RecyclerView>(R.id.recyclerView).getChildAt(index)

// the row's player panel
fun View.panel(): View = findViewById<View>(R.id.btnPlay).parent as View

@RunWith(RobolectricTestRunner::class)
class PlayTest {
    @Test
    fun playsPausesAndGoesToTheNextNote() {
        val activity = startApp()
        val repository = InjectorUtils.provideVoiceRepository(activity)
        val second = repository.add("second", minutesAgo = 2).playable()
        // first is the newer note, so newest-first order puts it in row 0 and second in row 1.
        val first = repository.add("first", minutesAgo = 1).playable()
        idle()
        val player = (activity.currentFragment() as FragmentHome).player

        activity.row(0).performClick()
        idle()
        assertEquals(first, player.current.value)
        assertEquals(EPlayState.Playing, player.playState.value)
        assertEquals(View.VISIBLE, activity.row(0).panel().visibility)
        assertEquals(View.GONE, activity.row(1).panel().visibility)

        val play = activity.row(0).findViewById<View>(R.id.btnPlay)
        play.performClick()
        idle()
        assertEquals(EPlayState.Paused, player.playState.value)
        // Paused, the button shows the play icon; playing, it shows the pause icon.
        assertEquals(R.drawable.play_play, shadowOf((play as ImageButton).drawable).createdFromResId)
        play.performClick()
        idle()
        assertEquals(EPlayState.Playing, player.playState.value)
        assertEquals(R.drawable.play_pause, shadowOf(play.drawable).createdFromResId)
        // the stand-in icons show in colours of their own, and the buttons that show them carry a word
        val colours = listOf(R.drawable.play_play, R.drawable.play_pause, R.drawable.ic_shortcut)
            .map { (activity.getDrawable(it) as GradientDrawable).color!!.defaultColor }
        // Alpha 255 means each colour is opaque, and three distinct values mean no two icons share
        // a colour.
        assertTrue(colours.all { Color.alpha(it) == 255 } && colours.distinct().size == 3)
        assertTrue(visibleTexts(activity.row(0).panel()).containsAll(listOf("Play", "Stop")))

        val seekBar = activity.row(0).findViewById<SeekBar>(R.id.seekBar)
        // Calls the listener as a user drag would (fromUser true); 1500 ms lies inside the 2000 ms
        // note, and the player's progress takes that value.
        shadowOf(seekBar).onSeekBarChangeListener.onProgressChanged(seekBar, 1500, true)
        assertEquals(1500, player.progress.value)

        // Next moves from first to the older note, second, in row 1.
        activity.row(0).findViewById<View>(R.id.btnNext).performClick()
        idle()
        assertEquals(second, player.current.value)
        assertEquals(View.VISIBLE, activity.row(1).panel().visibility)
        assertEquals(View.GONE, activity.row(0).panel().visibility)

        activity.row(1).findViewById<View>(R.id.btnDelete).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(listOf(first), InjectorUtils.provideVoiceRepository(activity).getVoices(ESortBy.DateDesc).also { it.observeForever { } }.value)
        assertFalse(File(second.filename).exists())
        // listTexts also returns the rows' other texts, so only titles are kept for the
        // comparison.
        assertEquals(listOf("first"), activity.listTexts().filter { it.startsWith("first") || it.startsWith("second") })
    }

    @Test
    fun resumesWherePausedAndStopsAtTheEnd() {
        // repository() resets singletons, so this test runs on a fresh database with no activity
        // at all.
        val voice = repository().add("note").playable()
        val player = PlayerController()
        player.play(voice)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        player.toggle(voice)
        val paused = player.progress.value!!
        // 500 ms of looper time passed while playing, so progress is at least 500.
        assertTrue(paused >= 500)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        player.toggle(voice)
        assertEquals(EPlayState.Playing, player.playState.value)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        // The 500 ms spent paused do not count: 200 ms of play must land between 100 and 300 ms
        // past the paused position.
        assertTrue(player.progress.value!! in paused + 100..paused + 300)

        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
        // 2000 more ms runs past the note's 2000 ms length, so the player stops and resets
        // progress to 0.
        assertEquals(EPlayState.Stopped, player.playState.value)
        assertEquals(0, player.progress.value)
    }
}
