package ca.belletro.ab.profile.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ca.belletro.ab.TestServer;
import ca.belletro.ab.TestServer.Result;
import ca.belletro.ab.account.api.contactinformation.UpdateContactInfoRequest;
import ca.belletro.ab.account.model.contactinformation.ContactInfoModel;
import ca.belletro.ab.account.model.contactinformation.UpdateContactInfoModel;
import ca.belletro.ab.profile.api.benefits.ValidateBeneficiaryPercentageRequest;
import ca.belletro.ab.profile.models.DependantInformationModel;
import ca.belletro.ab.profile.models.DependentIndividual;
import ca.belletro.ab.profile.models.beneficiaries.BeneficiaryItemModel;
import ca.belletro.ab.profile.models.beneficiaries.ValidateBeneficiaryPercentageResponse;
import ca.belletro.ab.profile.models.ipDependents.DependentModel;
import ca.belletro.ab.profile.models.ipDependents.UpdateDependentResultModel;

/** Jobs 13, 17 and 18: contact information, dependents, beneficiaries. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    @AfterClass
    public static void stopServer() {
        TestServer.stop();
    }

    @Before
    public void signIn() throws Exception {
        TestServer.freshSignIn();
    }

    private static Result<UpdateDependentResultModel> addChild(String birthdate) {
        DependentModel child = new DependentModel();
        child.setFirstName("Avery");
        child.setLastName("Lee");
        child.setBirthdate(birthdate);
        child.setRelationship("Child");
        child.setRelationshipCode("CHILD");
        child.setGenderCode("F");
        Result<UpdateDependentResultModel> r = new Result<>();
        new SubmitNewDependentRequest(child, null, null, null, r);
        return r;
    }

    @Test
    public void dependentBornInTheFutureIsRefusedAndAValidOneIsListed() {
        assertEquals("The date of birth cannot be in the future.", addChild("01/01/2999").refusal());

        assertEquals("Dependent added", addChild("03/15/2020").get().getTitle());
        Result<DependantInformationModel> list = new Result<>();
        new GetDependentsRequest(list);
        List<String> names = new ArrayList<>();
        for (DependentIndividual d : list.get().getDependents()) names.add(d.getFirstName() + " " + d.getBirthdate());
        assertEquals(Arrays.asList("Sam 1986-07-04", "Riley 2015-09-21", "Avery 2020-03-15"), names);
    }

    @Test
    public void beneficiarySharesNotAddingUpToHundredAreRefused() {
        BeneficiaryItemModel sam = new BeneficiaryItemModel();
        sam.setFirstName("Sam");
        sam.setLastName("Lee");
        sam.setRelationshipTypeCode("SPOUSE");
        sam.setBeneficiaryType("PRIMARY");
        sam.setPercentage("60");
        Result<ValidateBeneficiaryPercentageResponse> r = new Result<>();
        new ValidateBeneficiaryPercentageRequest(r, Arrays.asList(sam));
        ValidateBeneficiaryPercentageResponse answer = r.get();
        assertFalse(answer.getTotalPercentageValid());
        assertEquals("Primary beneficiary shares add up to 60%; they must add up to 100%.", answer.getValidationMessageText());
    }

    @Test
    public void contactInformationWithABadPostalCodeIsRefused() {
        ContactInfoModel contact = new ContactInfoModel();
        contact.setPostalCode("12AB");
        Result<UpdateContactInfoModel> update = new Result<>();
        new UpdateContactInfoRequest(contact, update);
        assertEquals("Enter a valid postal code.", update.refusal());
    }
}
