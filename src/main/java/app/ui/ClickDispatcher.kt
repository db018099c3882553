package app.ui

import android.content.Intent
import android.net.Uri
import android.view.View

import androidx.appcompat.app.AlertDialog

import accountsecurity.AccountSecurityFragment
import analytics.UsernameUpdateCallback

import addclaim.AddClaimFragment

import app.beneficiaries.ui.BeneficiariesFragment

import benefits.AuthorizationPdfCallback
import benefits.DrugManager
import benefits.LifeBenefitsManager
import benefits.LifeLookUpCallback

import app.databinding.InputFormBinding3

import ca.belletro.ab.account.model.accountsecurity.SecurityQuestionAndAnswerModel
import ca.belletro.ab.account.model.accountsecurity.SecurityUpdateType
import ca.belletro.ab.benefits.api.disability.LifeLookUpRequest
import ca.belletro.ab.benefits.api.drug.LoadAuthorizationPDFRequest
import ca.belletro.ab.benefits.model.drug.AuthorizationItem
import ca.belletro.ab.benefits.model.drug.DrugCoverageModel
import ca.belletro.ab.benefits.model.travel.TravelItemModel
import ca.belletro.ab.common.BaseActivity
import ca.belletro.ab.common.BaseManager
import ca.belletro.ab.common.view.DatePickerWidget
import ca.belletro.ab.profile.models.beneficiaries.LifeAndDisabilityLookupType
import ca.belletro.ab.provider.model.CustomMarkerInfoWindowView

import claims.ClaimDateFragment

import clinics.PhoneClickHandler

import com.google.android.material.datepicker.CalendarConstraints
import com.mapbox.geojson.Feature

import contacts.ContactListFragment

import credentials.AccountCredentials

import dialogs.DialogButton

import drug.AuthorizationClickHandler
import benefits.drug.view.DrugBenefitFragment

import app.requests.ActionCallback

import helpers.DateFormats
import helpers.UiUtils

import app.dependent.ui.MedicationQuestionAdapter
import app.dependent.ui.AddMedicationFragment

import requests.UpdatePasswordRequest
import requests.UpdateSecurityQuestionsRequest
import requests.UpdateUserNameRequest

import security.FragmentAction
import security.SimpleAction
import security.TextAction
import security.UserNameUpdateHandler

import submission.SubmissionDateFragment

import travel.TravelItemFragment

import app.pelroto.ui.PelroToCoverageFragment

/**
 * The id picks the branch; owner and data must have the types that branch casts them to, or the
 * click fails with a ClassCastException.
 */
class ClickDispatcher(@JvmField val id: Int, @JvmField val owner: Any?, @JvmField val data: Any?) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (id) {
            0 -> (owner as DialogButton).run {
                val dialog = data as AlertDialog
                // The button action runs before the dialog is dismissed.
                action.invoke()
                dialog.dismiss()
            }
            1 -> (owner as AccountSecurityFragment).run {
                val type = data as SecurityUpdateType
                when (type) {
                    SecurityUpdateType.USER_NAME -> {
                        // The account input is shown before the username request is sent.
                        binding.accountInput.visibility = View.VISIBLE
                        val callback = UsernameUpdateCallback(this)
                        val newUserName = formsModel.getNewUserName()
                        val password = AccountCredentials.getAccountPassword()
                        // The request object is built and not kept, so creating it is what starts
                        // the call.
                        UpdateUserNameRequest(
                            newUserName,
                            password,
                            UserNameUpdateHandler(sessionManager, newUserName, callback)
                        )
                    }
                    SecurityUpdateType.PASSWORD -> {
                        val newPassword = formsModel.getNewPassword()
                        val password = AccountCredentials.getAccountPassword()
                        val errorHandler = UiUtils.createErrorHandler(
                            activity,
                            apptentive.com.android.feedback.messagecenter.view.b_2(this, 2)
                        )
                        UpdatePasswordRequest(
                            password,
                            newPassword,
                            BaseManager.createManagerCallback(errorHandler, TextAction(newPassword, 0))
                        )
                    }
                    SecurityUpdateType.SECURITY_QUESTIONS -> {
                        val securityQuestions: List<SecurityQuestionAndAnswerModel> = formsModel.getSecurityQuestions()
                        val password = AccountCredentials.getAccountPassword()
                        val errorHandler = UiUtils.createErrorHandler(activity, FragmentAction(this, 2))
                        UpdateSecurityQuestionsRequest(
                            securityQuestions,
                            password,
                            BaseManager.createManagerCallback(errorHandler, SimpleAction(0))
                        )
                    }
                    else -> {}
                }
            }
            2 -> (owner as AuthorizationClickHandler).run {
                val item = data as AuthorizationItem
                val drugManager = DrugManager.getInstance()
                val sourceDocNbr = item.sourceDocNbr
                val errorHandler = UiUtils.createErrorHandler(
                    fragment.activity,
                    apptentive.com.android.feedback.messagecenter.view.b_2(drugManager, 9)
                )
                // The stored PDF is cleared before the load starts, so a PDF from an earlier item
                // cannot be shown for this one.
                drugManager.authorizationPdf = null
                LoadAuthorizationPDFRequest(AuthorizationPdfCallback(drugManager, errorHandler), sourceDocNbr)
            }
            3 -> (owner as DrugBenefitFragment).run {
                // runWithActivity is given the activity cast to BaseActivity, which may be null.
                UiUtils.runWithActivity(activity as BaseActivity?, ActionCallback(1, this, data as DrugCoverageModel))
            }
            4 -> (owner as ContactListFragment.ContactAdapter).run {
                val phoneNumber = data as String
                // The dial intent only fills in the number; the user still has to place the call.
                outer.startActivity(
                    Intent(
                        "android.intent.action.DIAL",
                        Uri.parse(String.format("tel:%s", phoneNumber))
                    )
                )
            }
            5 -> (owner as PhoneClickHandler).run {
                val phoneNumber = data as String
                fragment.startActivity(
                    Intent(
                        "android.intent.action.DIAL",
                        Uri.parse(String.format("tel:%s", phoneNumber))
                    )
                )
            }
            6 -> (owner as TravelItemFragment).run {
                val hyperLink = (data as TravelItemModel).mainText
                // If no app can open the link, startActivity throws; the error is printed and the
                // click does nothing.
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
                // This branch has no try/catch, so a link that no app can open throws from the
                // click.
                startActivity(
                    Intent(
                        "android.intent.action.VIEW",
                        Uri.parse(data as String)
                    )
                )
            }
            8 -> (owner as ClaimDateFragment).run {
                val constraints = data as CalendarConstraints
                UiUtils.showDatePicker(constraints, this, fragmentManager)
            }
            9 -> (owner as AddClaimFragment).run {
                val widget = data as DatePickerWidget
                // The widget is kept on the fragment so that the picked date can later be written
                // back to this field.
                this.addClaimForm = widget
                // The field text is converted from the input pattern to the output pattern so the
                // picker opens on the date already entered.
                val format: String = DateFormats.convertDate(DateFormats.inputPattern(), DateFormats.outputPattern(), widget.textInputEditText.text.toString())
                UiUtils.showDatePickerForDate(format, this, fragmentManager, widget.textInputEditText.text.toString())
            }
            10 -> (owner as SubmissionDateFragment).run {
                val constraints = data as CalendarConstraints
                UiUtils.showDatePicker(constraints, this, fragmentManager)
            }
            11 -> (owner as BeneficiariesFragment.LookupAdapter).run {
                val item = data as LifeAndDisabilityLookupType
                val businessLineType = item.businessLineType
                val lifeBenefitsManager = LifeBenefitsManager.getInstance()
                val errorHandler = UiUtils.createErrorHandler(outer.activity, TextAction(businessLineType, 1))
                // The earlier lookup result is cleared before the new request, so stale results
                // are not shown.
                lifeBenefitsManager.lifeLookupResult = null
                LifeLookUpRequest(LifeLookUpCallback(lifeBenefitsManager, errorHandler))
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
            else -> CustomMarkerInfoWindowView.unselectAllMarkers(owner as CustomMarkerInfoWindowView, data as Feature, view)
        }
    }
}
