/*
 * Under Robolectric, opens About from the menu and checks its text. It then clicks the feedback
 * and recommend links and inspects the intent each one wraps in a chooser.
 */
package info.dodata.voicerecorder

import android.content.Intent
import android.view.View
import info.dodata.voicerecorder.ui.FragmentAbout
import info.dodata.voicerecorder.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// Clicks the view and returns the intent that the chooser it started offers.
fun MainActivity.clickForChosenIntent(viewId: Int): Intent {
    findViewById<View>(viewId).performClick()
    idle()
    // nextStartedActivity removes what it returns, so each call sees the next started activity,
    // here the chooser from the latest click.
    val chooser = shadowOf(this).nextStartedActivity
    assertEquals(Intent.ACTION_CHOOSER, chooser.action)
    // The chooser carries the real intent in EXTRA_INTENT, and !! fails the test if it is missing.
    return chooser.getParcelableExtra(Intent.EXTRA_INTENT)!!
}

@RunWith(RobolectricTestRunner::class)
class AboutTest {
    @Test
    fun showsTheFreeEditionAndStartsFeedbackAndRecommend() {
        val activity = startApp()
        activity.openFromMenu(R.id.FragmentAbout)
        assertTrue(activity.currentFragment() is FragmentAbout)
        val screen = activity.screenText()
        // The screen text is the failure message, so a miss shows everything that was on screen.
        assertTrue(screen.toString(), screen.containsAll(listOf("About Voice Recorder", "V1.0 Free version, 30 days trial")))

        val mail = activity.clickForChosenIntent(R.id.tvFeedBack)
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:feedback@dodata.info", mail.dataString)

        val share = activity.clickForChosenIntent(R.id.tvRecommendConetnt)
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("id=info.dodata.voicerecorder"))
    }
}
