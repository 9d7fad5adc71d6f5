package info.dodata.voicerecorder

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.recorder.core.billing.BillingRepository
import app.recorder.core.dal.DBVoiceRepository
import info.dodata.voicerecorder.ui.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import android.os.Looper

// Each test has a new application and database: drop the singletons that hold the last one.
fun resetSingletons() {
    DBVoiceRepository::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    BillingRepository.instance = null
}

fun startApp(): MainActivity {
    resetSingletons()
    return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
}

fun idle() = shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))

fun MainActivity.currentFragment(): Fragment =
    (supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment!!

// The text of every visible TextView (buttons and check boxes included), in layout order.
fun visibleTexts(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
    view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
    else -> emptyList()
}

fun Activity.screenText(): List<String> = visibleTexts(window.decorView)
