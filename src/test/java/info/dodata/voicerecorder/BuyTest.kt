/*
 * Robolectric tests of buying. When billing can't start, the Buy screen shows an error and holds
 * one purchases-updated receiver while open and none after leaving, and the app stays unpaid.
 * Purchases fed to BillingRepository register the app only after an acknowledgement answered with
 * code 0, after which About shows the premium text.
 */
package info.dodata.voicerecorder

import android.view.View
import app.recorder.core.billing.AcknowledgeListener
import app.recorder.core.billing.BillingRepository
import app.util.AppUtils
import com.android.billingclient.api.Purchase
import h.a.a.a.g_2
import info.dodata.voicerecorder.ui.FragmentBuy
import info.dodata.voicerecorder.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Receivers for the billing library's purchases-updated broadcast; their count shows whether the
 * Buy screen has one registered.
 */
fun MainActivity.billingReceivers() = shadowOf(application).registeredReceivers
    .filter { it.intentFilter.hasAction("com.android.vending.billing.PURCHASES_UPDATED") }

/**
 * purchaseState defaults to 1. The second test passes 4, which must bring up the pending-order
 * toast.
 */
fun purchase(sku: String, state: Int = 1) =
    Purchase("""{"productId":"$sku","purchaseState":$state,"purchaseToken":"token"}""", "c2lnbmF0dXJl")

/**
 * For code 6 the text is "code 6", which the failure toast expected below ends with.
 */
fun result(code: Int) = g_2().apply { a = code; b = "code $code" }

@RunWith(RobolectricTestRunner::class)
class BuyTest {
    @Test
    fun withoutPlayStoreBillingIsUnavailableAndTheAppStaysUnpaid() {
        val activity = startApp()
        activity.openFromMenu(R.id.FragmentBuy)
        assertTrue(activity.currentFragment() is FragmentBuy)
        assertEquals(activity.getString(R.string.msgBillINIError), ShadowToast.getTextOfLatestToast())
        assertEquals(1, activity.billingReceivers().size)

        // Buying must then add no toast, start nothing and leave the app unpaid.
        activity.findViewById<View>(R.id.btnPurchase).performClick()
        idle()
        assertEquals(1, ShadowToast.shownToastCount())
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(AppUtils.isRegistered(activity))

        // Going back must remove the receiver, and opening Buy again shows a second error toast.
        activity.onBackPressed()
        idle()
        assertTrue(activity.billingReceivers().isEmpty())
        activity.openFromMenu(R.id.FragmentBuy)
        assertEquals(2, ShadowToast.shownToastCount())
        activity.openFromMenu(R.id.menuMoreExit)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun onlyAnAcknowledgedPurchaseRegistersTheApp() {
        val activity = startApp()
        activity.openFromMenu(R.id.FragmentBuy)
        val billing = BillingRepository.instance!!
        val shown = ShadowToast.shownToastCount()

        // Neither another product nor register_app in state 1 may show a toast.
        billing.handlePurchases(setOf(purchase("other_app"), purchase("register_app")))
        idle()
        assertEquals(shown, ShadowToast.shownToastCount())
        billing.handlePurchases(setOf(purchase("register_app", state = 4)))
        assertEquals(activity.getString(R.string.msgOrderPending), ShadowToast.getTextOfLatestToast())
        // Code 6 must show the failure toast and leave the app unpaid.
        AcknowledgeListener(billing).a(result(6))
        assertEquals("Could not confirm the order: code 6", ShadowToast.getTextOfLatestToast())
        assertFalse(AppUtils.isRegistered(activity))

        // Code 0 must show the acknowledged message, and About then shows the premium edition.
        AcknowledgeListener(billing).a(result(0))
        assertEquals(activity.getString(R.string.msgOrderAcknowledgeOK), ShadowToast.getTextOfLatestToast())
        activity.openFromMenu(R.id.FragmentAbout)
        assertTrue(activity.screenText().contains("V1.0 Premium edition"))
    }
}
