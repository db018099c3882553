/*
 * Retrieves the email inquiry topics through fetchDataGet and delivers them to the callback as a
 * ContactUsModel, or passes on the error. Unlike the neighbouring requests, it returns an empty
 * form and an empty string payload instead of null, and its callback field is final.
 */
package ca.belletro.ab.profile.api;

import app.callback.ResultCallback;

import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.profile.models.ContactUsModel;

@SuppressWarnings({"PMD.UncommentedEmptyMethodBody",
	"PMD.UncommentedEmptyConstructor"})
public class EmailInquiryTopicRequest extends BaseRequest implements OnDataFormFetchCompleted {

	private final ResultCallback<ContactUsModel> callback;

	public EmailInquiryTopicRequest(final ResultCallback<ContactUsModel> callback) {
		super();
		this.callback = callback;
		// Called after the callback is assigned, so a result has a receiver to reach.
		fetchDataGet(this);
	}

	@Override
	public ABCDataForm getDataFormPayload() {
		return new ABCDataForm();
	}

	@Override
	public String getResourcePath() {
		return "/profile/contactus/getEmailInquiryTopicV2";
	}

	@Override
	public String getStringPayload() {
		return "";
	}

	@Override
	public void onDataFormFetchFailed(ABCError abcError) {
		this.callback.onError(abcError);
	}

	@Override
	public void onDataFormFetchSuccess(ABCDataForm abcDataForm) {
		this.callback.onSuccess(new ContactUsModel(abcDataForm));
	}
}
