/*
 * Starts the app under Robolectric and expects the home fragment showing the no-recordings text.
 */
package info.dodata.voicerecorder

import info.dodata.voicerecorder.ui.FragmentHome
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Also the README's start command: it prints what the home screen shows.
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun startsOnHomeScreenWithNoRecordingsText() {
        val activity = startApp()
        val screen = activity.screenText()
        // Printed before the asserts, so the output appears even when they fail.
        println("Home screen: $screen")
        assertTrue(activity.currentFragment() is FragmentHome)
        assertTrue(screen.contains(activity.getString(R.string.noRecordings)))
    }
}
