/*
 * Static helpers for Java and Kotlin callers: toasts, a fragment's context or activity, ad
 * loading, the paid-state check and file sharing.
 */
package app.util

import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import java.io.File
import kotlin.reflect.KProperty

object AppUtils {
    private val recordMax = "recordMax"
    private val isRegisteredApp = "isRegisteredApp"

    // Metadata of the preferences written through PreferenceDelegate: [0] recordMax, [1] isRegisteredApp.
    @JvmField
    val properties: Array<KProperty<*>> = arrayOf(AppUtils::recordMax, AppUtils::isRegisteredApp)

    @JvmStatic
    fun toastWithText(context: Context, resId: Int, text: String) =
        Toast.makeText(context, context.getString(resId, text), Toast.LENGTH_LONG).show()

    @JvmStatic
    fun toastResource(context: Context, resId: Int) =
        Toast.makeText(context, resId, Toast.LENGTH_LONG).show()

    /**
     * requireContext and requireActivity throw IllegalStateException when the fragment isn't
     * attached.
     */
    @JvmStatic
    fun getContextOf(fragment: Fragment): Context = fragment.requireContext()

    @JvmStatic
    fun getActivityOf(fragment: Fragment): FragmentActivity = fragment.requireActivity()

    @JvmStatic
    fun getMActivity(fragment: Fragment): FragmentActivity = getActivityOf(fragment)

    @JvmStatic
    fun loadAds(adView: AdView) = adView.loadAd(AdRequest.Builder().build())

    // Only an acknowledged purchase (AcknowledgeListener) sets "isRegisteredApp".
    @JvmStatic
    fun isRegistered(context: Context): Boolean {
        // false is passed as the default for a key that was never written.
        val registered by PreferenceDelegate(context, isRegisteredApp, false)
        return registered
    }

    // Sends the file to another app through a content URI that the receiver may read.
    @JvmStatic
    fun shareFile(context: Context, filename: String) {
        // getUriForFile throws IllegalArgumentException unless the authority matches a
        // FileProvider declared in the manifest and the file lies under one of its configured
        // paths.
        val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", File(filename))
        // FLAG_GRANT_READ_URI_PERMISSION gives the receiving app read access to that URI alone.
        val intent = Intent(Intent.ACTION_SEND)
            .setType("audio/*")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // FLAG_ACTIVITY_NEW_TASK lets a context that isn't an activity, such as the application,
        // start the chooser.
        context.startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
