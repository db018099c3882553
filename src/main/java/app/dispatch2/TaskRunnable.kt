/*
 * Packs one of three jobs into a Runnable chosen by mType: a guarded task call, selecting a
 * payment method on a summary fragment, or filling in a dialog's shared preferences. m1 and m2 are
 * cast per branch, so mismatched objects fail with a ClassCastException, and any mType other than
 * 1 or 2 takes the last branch.
 */
package app.dispatch2

import android.content.Context

import ca.belletro.ab.payment.model.preauthorized.PreAuthorizedPaymentMethodModel

import dispatch.TaskDispatcher

import logging.Logger

import app.payment.forms.PreAuthSummaryFragment

import settings.PasswordChangeDialog

import util.BundleUtils

/**
 * Runs one of several small jobs, chosen by [mType], on the two given objects.
 */
class TaskRunnable(
    @JvmField val mType: Int,
    @JvmField val m1: Any?,
    @JvmField val m2: Any?
) : Runnable {

    override fun run() {
        when (mType) {
            1 -> {
                val taskDispatcher = m1 as TaskDispatcher
                val task = m2 as () -> Any?
                try {
                    task()
                } catch (e: java.lang.Exception) {
                    // The exception is logged and not rethrown, so the caller of run never sees
                    // it.
                    Logger.error(BundleUtils.CORE, "Exception while dispatching task", e)
                }
            }
            2 -> {
                val summaryFragment = m1 as PreAuthSummaryFragment

                val preAuthorizedPaymentMethodModel = m2 as PreAuthorizedPaymentMethodModel
                summaryFragment.selectPaymentMethod(preAuthorizedPaymentMethodModel)
            }
            else -> {
                val passwordChangeDialog = m1 as PasswordChangeDialog
                val context = m2 as Context?
                if (passwordChangeDialog.sharedPreferences == null && context != null) {
                    passwordChangeDialog.sharedPreferences =
                        context.getSharedPreferences("FirebasePerfSharedPrefs", Context.MODE_PRIVATE)
                }
            }
        }
    }
}
