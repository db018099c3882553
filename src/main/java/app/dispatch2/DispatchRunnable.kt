/*
 * Bundles one of six small jobs into a Runnable. run switches on mType and then casts m1 and m2 to
 * the types that branch needs, so a caller must pair each code with matching objects or run fails
 * with a ClassCastException. Codes 0 to 4 each have their own branch, and every other value falls
 * to the reporter branch.
 */
package app.dispatch2

import androidx.fragment.app.strictmode.Violation

import ca.belletro.ab.common.ABCError
import ca.belletro.ab.common.view.UploadSectionDetail

import app.claims.upload.PwoFieldsCallback

import com.google.firebase.perf.util.Timer

import dispatch.TaskDispatcher

import gauges.GaugeCollector

import logging.Logger

import reporting.ReportEntry
import reporting.Reporter

import app.util.ErrorDialogRunnable

import util.BundleUtils

/**
 * Runs one of several small jobs, chosen by [mType], on the two given objects.
 */
class DispatchRunnable(
    @JvmField val mType: Int,
    @JvmField val m1: Any?,
    @JvmField val m2: Any?
) : Runnable {

    /**
     * Fixes mType at 2 and swaps the argument order, storing message in m1 and the detail in m2,
     * which is how branch 2 casts them.
     */
    constructor(uploadSectionDetail: UploadSectionDetail, message: String) : this(
        mType = 2,
        m1 = message,
        m2 = uploadSectionDetail
    )

    override fun run() {
        when (mType) {
            0 -> {
                m2 as Violation
                // Rethrows the Violation out of run, so it surfaces on whichever thread executes
                // this Runnable.
                throw m2
            }
            1 -> {
                val taskDispatcher = m1 as TaskDispatcher
                val task = m2 as () -> Any?

                try {
                    task()
                } catch (e: java.lang.Exception) {
                    // Exceptions from the task are logged under CORE and swallowed; throwables
                    // that are not Exceptions still escape run.
                    Logger.error(BundleUtils.CORE, "Exception while dispatching task", e)
                }
            }
            2 -> {
                val detail = m2 as UploadSectionDetail
                val message = m1 as String
                detail.showErrorMessageOnUi(message)
            }
            3 -> {
                val f = m1 as PwoFieldsCallback
                val error = m2 as ABCError

                val fragmentActivity = f.holder.fragment.activity

                val errMessage = error.globalFieldMessage.globalErrorMessage

                // When the fragment has no activity, the message is dropped; otherwise the dialog
                // is posted to the UI thread.
                if (fragmentActivity != null) {
                    fragmentActivity.runOnUiThread(
                        ErrorDialogRunnable(
                            fragmentActivity,
                            errMessage
                        )
                    )
                }
            }
            4 -> {
                val gaugeCollector = m1 as GaugeCollector
                val timer = m2 as Timer

                val trimmedGauge = gaugeCollector.collectReading(timer)
                // A null reading leaves samples unchanged.
                if (trimmedGauge != null) {
                    gaugeCollector.samples.add(trimmedGauge)
                }

            }
            else -> {
                // Reached for any mType other than 0 to 4, including negative values.
                val reporter = m1 as Reporter
                val entry = m2 as ReportEntry

                reporter.record(entry.name, entry.value)
            }
        }
    }
}
