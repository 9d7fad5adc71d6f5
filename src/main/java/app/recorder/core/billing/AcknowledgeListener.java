/*
 * Handles the outcome of acknowledging a purchase. When billingResult.a is not 0 it toasts an
 * error that carries the result's debug text. When it is 0 it stores true under the
 * "isRegisteredApp" preference and toasts success. The repository is used only for its context.
 */
package app.recorder.core.billing;

import android.content.Context;

import h.a.a.a.g_2;

import info.dodata.voicerecorder.R;

import kotlin.reflect.KProperty;

import app.util.AppUtils;
import app.util.PreferenceDelegate;

public final class AcknowledgeListener implements h.a.a.a.b {
    public final BillingRepository repository;

    public AcknowledgeListener(BillingRepository billingRepository) {
        this.repository = billingRepository;
    }

    @Override
    public final void a(g_2 billingResult) {
        j.m.c.g_2.e(billingResult, "billingResult");
        if (billingResult.a != 0) {
            Context mContext = this.repository.context;
            String debugMessage = billingResult.b;
            j.m.c.g_2.d(debugMessage, "billingResult.debugMessage");
            AppUtils.toastWithText(mContext, R.string.msgOrderAcknowledgeError, debugMessage);
            return;
        }
        Context context = this.repository.context;
        KProperty[] properties = AppUtils.properties;
        // Marks the app as registered. The false given to the delegate is its default, not the
        // value written; the property handed to setValue is AppUtils.properties[1].
        new PreferenceDelegate(context, "isRegisteredApp", Boolean.valueOf(false)).setValue(AppUtils.properties[1], Boolean.valueOf(true));
        AppUtils.toastResource(this.repository.context, R.string.msgOrderAcknowledgeOK);
    }
}
