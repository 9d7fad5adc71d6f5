package info.dodata.voicerecorder

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.DefaultTaskExecutor
import androidx.appcompat.app.AlertDialog
import org.robolectric.shadows.ShadowDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.recorder.core.billing.BillingRepository
import app.recorder.core.dal.DBVoiceRepository
import info.dodata.voicerecorder.ui.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import android.os.Looper

// Each test has a new application and database: drop the singletons that hold the last one, and give the
// database its own IO threads again.
fun resetSingletons() {
    // The field is private and static, so it is cleared by reflection, and set() takes a null
    // receiver.
    DBVoiceRepository::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    BillingRepository.instance = null
    // A null delegate restores the executor's default.
    ArchTaskExecutor.getInstance().setDelegate(null)
}

// The database's IO threads while the app runs in a test: each call handed to them runs at once, and is counted.
object DiskIO : DefaultTaskExecutor() {
    var handed = 0

    /**
     * Work runs on the calling thread, so database LiveData computed from the main thread is set
     * with no posted step.
     */
    override fun executeOnDiskIO(runnable: Runnable) {
        handed++
        runnable.run()
    }
}

fun startApp(): MainActivity {
    resetSingletons()
    ArchTaskExecutor.getInstance().setDelegate(DiskIO)
    // idle() after setup lets the first list load reach the screen.
    return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
}

/**
 * This gives only 100 ms of the main looper's clock. Tasks delayed longer stay queued.
 */
fun idle() = shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))

/**
 * !! fails when the nav host shows no fragment.
 */
fun MainActivity.currentFragment(): Fragment =
    (supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment!!

// The text of every visible TextView (buttons and check boxes included), in layout order.
fun visibleTexts(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    // Empty texts are left out, so blank views add nothing.
    view is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
    view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
    else -> emptyList()
}

fun Activity.screenText(): List<String> = visibleTexts(window.decorView)

// The list of the popup menu on screen (the newest window that holds one).
fun popupList(): ListView {
    fun find(view: View): ListView? = when (view) {
        is ListView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }
    // Windows are searched newest first, so an older popup's list is not picked.
    return WindowManagerGlobal.getInstance().windowViews.reversed().firstNotNullOf { find(it) }
}

fun clickPopupItem(title: String) {
    val list = popupList()
    // first() throws if no item shows the title.
    val index = (0 until list.childCount).first { visibleTexts(list.getChildAt(it)).contains(title) }
    list.performItemClick(list.getChildAt(index), index, list.getItemIdAtPosition(index))
    idle()
}

// Picks an item of the toolbar's options menu, as the user does.
fun MainActivity.openFromMenu(itemId: Int) {
    findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(itemId, 0)
    idle()
}

fun MainActivity.rowTitles(): List<String> {
    val list = findViewById<ViewGroup>(R.id.recyclerView)
    // A row's title is its first visible text. first() throws for a row with none.
    return (0 until list.childCount).map { visibleTexts(list.getChildAt(it)).first() }
}

fun clickDialogButton(which: Int) {
    (ShadowDialog.getLatestDialog() as AlertDialog).getButton(which).performClick()
    idle()
}
