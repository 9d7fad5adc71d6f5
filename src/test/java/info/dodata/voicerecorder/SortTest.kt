/*
 * Tests that the sort chosen from the toolbar's sort popup reorders the list and is still in use
 * when a new MainActivity starts.
 */
package info.dodata.voicerecorder

import app.util.InjectorUtils
import info.dodata.voicerecorder.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SortTest {
    @Test
    fun sortsFromThePopupAndKeepsTheChoice() {
        val activity = startApp()
        val repository = InjectorUtils.provideVoiceRepository(activity)
        repository.add("b", minutesAgo = 1)
        repository.add("c", minutesAgo = 3, starred = true)
        repository.add("a", minutesAgo = 2)
        idle()
        // Newest first before any choice: b is 1 minute old, a is 2 and c is 3.
        assertEquals(listOf("b", "a", "c"), activity.rowTitles())

        activity.openFromMenu(R.id.menuSort)
        clickPopupItem("Title A-Z")
        assertEquals(listOf("a", "b", "c"), activity.rowTitles())
        activity.openFromMenu(R.id.menuSort)
        clickPopupItem("Starred first")
        assertEquals(listOf("c", "b", "a"), activity.rowTitles())

        activity.finish()
        // Built directly, not through startApp, so the singletons stay and the new activity reads
        // the same stored data.
        val reopened = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        assertEquals(listOf("c", "b", "a"), reopened.rowTitles())
    }
}
