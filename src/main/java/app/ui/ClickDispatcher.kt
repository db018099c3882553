/*
 * Routes a view click to one of many handlers chosen by an integer id, casting owner and data to
 * the types that id expects. Cases run an action and dismiss a dialog, send account security
 * updates, load a drug authorization PDF or a life and disability lookup, open the dialer or a
 * link, show date pickers, or pass a map feature to a marker view's phone call. Requests are built
 * with callbacks from BaseManager.createManagerCallback, often around an outcome handler from
 * DialogUtils, and the request objects are not kept. A mismatched id and owner or data type fails
 * with a cast exception at click time.
 */
package app.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AlertDialog

import analytics.AccountSecurityReviewFragment
import analytics.UsernameUpdateCallback

import app.account.ActionHandler
import app.account2.SessionManager
import app.actions.DisabilityDetailStepFragment

import app.beneficiaries.ui.BeneficiariesFragment

import app.benefits.state.BenefitsSession
import app.benefits.state.DrugAuthorizationPdfCallback
import app.benefits.state.DrugBenefitsRepository
import app.benefits.state.LcdLookUpCallback

import app.callback.ResultCallback

import app.claims.dental.AddDentalExpenseFragment

import app.databinding.InputFormBinding3

import app.drabebex.DrabeBexContactAdapter

import app.menu.SessionPreferences

import app.request.ChangePasswordRequest
import app.request.UpdateSecurityQuestionsRequest
import app.request.UpdateUserNameRequest

import apptentive.com.android.feedback.messagecenter.view.ViewActionDispatcher

import benefits.drug.view.AuthorizationItemAdapter

import ca.belletro.ab.account.model.accountsecurity.SecurityQuestionAndAnswerModel
import ca.belletro.ab.account.model.accountsecurity.SecurityUpdateType
import ca.belletro.ab.benefits.api.disability.LifeLookUpRequest
import ca.belletro.ab.benefits.api.drug.LoadAuthorizationPDFRequest
import ca.belletro.ab.benefits.model.disability.LCDLookUpModel
import ca.belletro.ab.benefits.model.drug.AuthorizationItem
import ca.belletro.ab.benefits.model.drug.DrugAuthorizationPDFModel
import ca.belletro.ab.benefits.model.drug.DrugCoverageModel
import ca.belletro.ab.benefits.model.travel.TravelItemModel
import ca.belletro.ab.common.BaseActivity
import ca.belletro.ab.common.BaseManager
import ca.belletro.ab.common.Keystore.KeystoreUtils
import ca.belletro.ab.common.objects.ABCDataForm
import ca.belletro.ab.common.view.DatePickerWidget
import ca.belletro.ab.common.view.PdfPreviewBottomSheetDialog
import ca.belletro.ab.benefits.model.shared.PdfFileModel
import ca.belletro.ab.profile.models.beneficiaries.LifeAndDisabilityLookupType
import ca.belletro.ab.provider.model.CustomMarkerInfoWindowView

import claims.submit.fragments.ClaimAddFragment

import com.google.android.material.datepicker.CalendarConstraints
import com.mapbox.geojson.Feature

import benefits.drug.view.DrugBenefitFragment

import app.requests.ActionCallback
import app.requests.LifeLookupFragment

import callbacks.Supplier

import app.util.DateUtils
import app.util.DialogUtils

import app.dependent.ui.MedicationQuestionAdapter
import app.dependent.ui.AddMedicationFragment

import travel.TravelItemFragment

import app.pelroto.ui.PelroToCoverageFragment

/**
 * The id picks the branch, owner is the receiver that branch acts on, and data is its single
 * argument.
 */
@Suppress("UNCHECKED_CAST")
class ClickDispatcher(@JvmField val id: Int, @JvmField val owner: Any?, @JvmField val data: Any?) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (id) {
            0 -> {
                val dialog = data as AlertDialog
                (owner as Runnable).run()
                dialog.dismiss()
            }
            1 -> (owner as AccountSecurityReviewFragment).run {
                val type = data as SecurityUpdateType
                // SecurityUpdateType values other than the three handled here do nothing.
                when (type) {
                    SecurityUpdateType.USER_NAME -> {
                        // The loading indicator is shown before the username request is sent.
                        binding.loadingIndicator.visibility = View.VISIBLE
                        val callback = UsernameUpdateCallback(this)
                        // Each branch pairs the new value read from formsModel with the password
                        // remembered by SessionManager.
                        val newUserName = formsModel.getNewUserName()
                        val password = SessionManager.getRememberedPassword()
                        // Only this branch uses a UsernameUpdateCallback; the other two wrap an
                        // outcome handler that dispatches ViewActionDispatcher id 2 on this
                        // fragment.
                        UpdateUserNameRequest(
                            newUserName,
                            password,
                            BaseManager.createManagerCallback<ABCDataForm>(callback, null)
                        )
                    }
                    SecurityUpdateType.PASSWORD -> {
                        val newPassword = formsModel.getNewPassword()
                        val password = SessionManager.getRememberedPassword()
                        val errorHandler = DialogUtils.createOutcomeHandler(activity, ViewActionDispatcher(this, 2))
                        // In the lambda given as the callback's second argument, the new password
                        // is encrypted through KeystoreUtils with the application context before
                        // it is written to the preferences key, and apply() writes it
                        // asynchronously.
                        ChangePasswordRequest(
                            password,
                            newPassword,
                            BaseManager.createManagerCallback<ABCDataForm>(errorHandler) {
                                // The remembered password follows the change.
                                SessionPreferences.preferences.edit().putString("PREFS_REMEMBER_ME_PASSWORD",
                                    KeystoreUtils.encrypt(SessionPreferences.application, newPassword)).apply()
                            }
                        )
                    }
                    SecurityUpdateType.SECURITY_QUESTIONS -> {
                        val securityQuestions: List<SecurityQuestionAndAnswerModel> = formsModel.getSecurityQuestions()
                        val password = SessionManager.getRememberedPassword()
                        val errorHandler = DialogUtils.createOutcomeHandler(activity, ViewActionDispatcher(this, 2))
                        UpdateSecurityQuestionsRequest(
                            securityQuestions,
                            password,
                            BaseManager.createManagerCallback<ABCDataForm>(errorHandler, null)
                        )
                    }
                    else -> {}
                }
            }
            2 -> (owner as AuthorizationItemAdapter).run {
                val item = data as AuthorizationItem
                val drugManager = DrugBenefitsRepository.getInstance()
                val sourceDocNbr = item.sourceDocNbr
                // The outcome handler opens PdfPreviewBottomSheetDialog, whose model comes from an
                // ActionHandler supplier over the repository rather than from a value captured
                // here.
                val errorHandler = DialogUtils.createOutcomeHandler(fragment.activity) { activity ->
                    PdfPreviewBottomSheetDialog().setPdfModel(ActionHandler(drugManager, 9) as Supplier<PdfFileModel>)
                        .show(activity.supportFragmentManager, "PdfPreviewBottomSheetDialog")
                }
                // Clearing authorizationPdf on the shared repository before the request means no
                // model from an earlier item is left there while this one loads; the callback gets
                // the repository and the handler that opens the preview.
                drugManager.authorizationPdf = null
                LoadAuthorizationPDFRequest(DrugAuthorizationPdfCallback(drugManager, errorHandler) as ResultCallback<DrugAuthorizationPDFModel>, sourceDocNbr)
            }
            3 -> (owner as DrugBenefitFragment).run {
                // The coverage model travels inside an ActionCallback with id 1 and this fragment
                // as owner, run through DialogUtils with the activity cast to a nullable
                // BaseActivity.
                DialogUtils.runWithActivity(activity as BaseActivity?, ActionCallback(1, this, data as DrugCoverageModel))
            }
            4 -> {
                val phoneNumber = data as String
                // ACTION_DIAL only opens the dialer with the number filled in, places no call and
                // needs no call permission; for 5551234 the URI is tel:5551234.
                view!!.context.startActivity(
                    Intent(
                        "android.intent.action.DIAL",
                        Uri.parse(String.format("tel:%s", phoneNumber))
                    )
                )
            }
            5 -> (owner as DrabeBexContactAdapter).run {
                val phoneNumber = data as String
                // The same dial intent as case 4, but started from the adapter's fragment instead
                // of the clicked view's context.
                fragment.startActivity(
                    Intent(
                        "android.intent.action.DIAL",
                        Uri.parse(String.format("tel:%s", phoneNumber))
                    )
                )
            }
            6 -> (owner as TravelItemFragment).run {
                // The item's mainText is treated as a URI to open in a viewer.
                val hyperLink = (data as TravelItemModel).mainText
                // Any exception from startActivity, such as no installed app handling the link, is
                // printed and the click is otherwise ignored.
                try {
                    startActivity(
                        Intent(
                            "android.intent.action.VIEW",
                            Uri.parse(hyperLink)
                        )
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            7 -> (owner as PelroToCoverageFragment).run {
                startActivity(
                    Intent(
                        "android.intent.action.VIEW",
                        Uri.parse(data as String)
                    )
                )
            }
            8 -> (owner as AddDentalExpenseFragment).run {
                val constraints = data as CalendarConstraints
                // The fragment itself is passed to the picker together with the constraints from
                // data and its fragmentManager.
                DialogUtils.showDatePicker(constraints, this, fragmentManager)
            }
            9 -> (owner as DisabilityDetailStepFragment).run {
                val widget = data as DatePickerWidget
                // The clicked widget is stored on the fragment before the picker opens, and the
                // constraints come from DateUtils.buildPastDateConstraints rather than from data.
                this.datePicker = widget
                DialogUtils.showDatePicker(DateUtils.buildPastDateConstraints(), this, fragmentManager)
            }
            10 -> (owner as ClaimAddFragment).run {
                val constraints = data as CalendarConstraints
                // Works the same as case 8, for the claim form.
                DialogUtils.showDatePicker(constraints, this, fragmentManager)
            }
            11 -> (owner as BeneficiariesFragment.LookupAdapter).run {
                val item = data as LifeAndDisabilityLookupType
                val businessLineType = item.businessLineType
                val lifeBenefitsManager = BenefitsSession.getInstance()
                // The outcome handler opens a LifeLookupFragment whose arguments carry the clicked
                // item's businessLineType under PRESELECTED_LOOKUP_TYPE.
                val errorHandler = DialogUtils.createOutcomeHandler(outer.activity) { activity ->
                    val lookupFragment = LifeLookupFragment()
                    lookupFragment.arguments = Bundle().apply { putString("PRESELECTED_LOOKUP_TYPE", businessLineType) }
                    activity.presentFragment(lookupFragment)
                }
                // As in case 2, the cached lookup result on the shared session is cleared before
                // the new request is built.
                lifeBenefitsManager.lcdLookUp = null
                LifeLookUpRequest(LcdLookUpCallback(lifeBenefitsManager, errorHandler) as ResultCallback<LCDLookUpModel>)
            }
            12 -> (owner as MedicationQuestionAdapter).run {
                val part = data as InputFormBinding3
                val layout = part.accountLayout
                val input = part.accountInput
                // The binding and its layout and input are passed on so the picked date fills the
                // form row that was clicked.
                AddMedicationFragment.showDatePicker(
                    fragment,
                    part,
                    layout,
                    input
                )
            }
            else -> (owner as CustomMarkerInfoWindowView).makeAPhoneCall(data as Feature)
        }
    }
}
