/*
 * Runs one of several deferred actions chosen by an integer id, casting owner and data to the
 * types that id expects. Ids 1 to 6 cover a dispatched task, a login error, a logout, a finished
 * job, a lazy provider set and a timer metric, and any other id hands both values to EGLCore. A
 * wrong pairing of id with owner or data fails with a cast exception only when run() executes, not
 * when the object is built.
 */
package app.dispatch

import android.app.job.JobParameters
import android.webkit.CookieManager

import app.callback2.RequestCallback
import app.menu.MenuNavigator
import app.session.CookiesClearedCallback
import app.session.LogoutAction
import app.session.UserSession

import ca.belletro.ab.common.ABCError
import ca.belletro.ab.common.BaseRequest
import ca.belletro.ab.common.CommonUtils
import ca.belletro.ab.session.views.activities.LandingPageActivity

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.firebase.perf.util.Timer
import com.mapbox.maps.renderer.RendererSetupErrorListener
import com.mapbox.maps.renderer.egl.EGLCore

import components.LazyProviderSet

import dispatch.TaskDispatcher

import app.util.StringUtils

import com.google.firebase.inject.Provider

import logging.Logger

import login.LoginResponseCallback

import perf.MetricCollector

import util.BundleUtils

import java.util.LinkedList

@Suppress("UNCHECKED_CAST")
class DispatchRunnable(@JvmField val id: Int, @JvmField val owner: Any?, @JvmField val data: Any?) : Runnable {
    override fun run() {
        when (id) {
            1 -> (owner as TaskDispatcher).run {
                val task = data as () -> Any?
                try {
                    task.invoke()
                } catch (e: Exception) {
                    // Any Exception thrown by the task is logged under BundleUtils.CORE and
                    // swallowed, so a failing task does not propagate out of run().
                    Logger.error(BundleUtils.CORE, "Exception while dispatching task", e)
                }
            }
            2 -> (owner as LoginResponseCallback).run {
                val abcError = data as ABCError
                val landingPageActivity = previousRequest.view as LandingPageActivity
                landingPageActivity.hideProgressBar()
                // Only an invalid-credentials error id, matched ignoring case, together with
                // isContinue set gets the continue-button dialog and returns; every other error
                // falls through to the back-button dialog.
                if ("LOGIN.ERROR.INVALID_CREDENTIALS".equals(abcError.globalFieldMessage.errorId, ignoreCase = true)) {
                    val isContinue: Boolean = previousRequest.mapModel.isContinue
                    if (isContinue) {
                        val globalErrorMessage = abcError.globalFieldMessage.getGlobalErrorMessage(isContinue)
                        CommonUtils.presentErrorWithContinueButton(previousRequest.view, if (globalErrorMessage.isEmpty()) "" else globalErrorMessage, isContinue)
                        return
                    }
                }
                CommonUtils.presentErrorWithBackButton(previousRequest.view, StringUtils.getGlobalErrorText(abcError))
            }
            3 -> (owner as LogoutAction).run {
                val accountManagerResult = data as RequestCallback
                // Fresh UserSession and MenuNavigator instances replace the shared ones and the
                // session cookie ids are reset before cookies are removed; the callback receives
                // this action and the RequestCallback to run once removal completes.
                UserSession.instance = UserSession()
                MenuNavigator.instance = MenuNavigator()
                BaseRequest.resetJsessionIdAndWlAuthcookieJsessionId()
                CookieManager.getInstance().removeAllCookies(CookiesClearedCallback(this, accountManagerResult))
            }
            4 -> (owner as JobInfoSchedulerService).run {
                val params = data as JobParameters
                // Passing false tells JobScheduler that the job does not need to be rescheduled.
                jobFinished(params, false)
            }
            5 -> (owner as LazyProviderSet<Any?>).run {
                val runnable = data as Provider<Any?>
                synchronized(this) {
                    // While init is null the provider is queued in pendingCallbacks; once init
                    // exists the provider is resolved at once and its value added, and holding the
                    // set's lock keeps the two paths from interleaving.
                    if (init == null) {
                        pendingCallbacks.add(runnable)
                    } else {
                        init.add(runnable.get())
                    }
                }
            }
            6 -> (owner as MetricCollector).run {
                val timer = data as Timer
                // Only a non-null result from apply is appended.
                val event = apply(timer)
                if (event != null) {
                    appendTo.add(event)
                }
            }
            else -> EGLCore.a(owner as LinkedList<RendererSetupErrorListener>, data as RendererSetupErrorListener)
        }
    }
}
