package ca.belletro.ab.profile.api;

import static org.junit.Assert.assertEquals;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ca.belletro.ab.TestServer;
import ca.belletro.ab.TestServer.Result;
import ca.belletro.ab.account.api.contactinformation.LoadPersonalInfoRequest;
import ca.belletro.ab.account.api.contactinformation.UpdateContactInfoRequest;
import ca.belletro.ab.account.model.contactinformation.ContactInfoModel;
import ca.belletro.ab.account.model.contactinformation.PersonalInfoModel;
import ca.belletro.ab.account.model.contactinformation.UpdateContactInfoModel;

/** Job 13: contact information. */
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

    @Test
    public void contactInformationUpdateShowsOnTheNextRead() {
        ContactInfoModel contact = new ContactInfoModel();
        contact.setAddressLine1("40 Aspen Road");
        contact.setCity("Edmonton");
        contact.setProvince("AB");
        contact.setCountry("Canada");
        contact.setPostalCode("T5J 0N3");
        contact.setEmailId1("jordan@example.org");
        Result<UpdateContactInfoModel> update = new Result<>();
        new UpdateContactInfoRequest(contact, update);
        update.get();

        Result<PersonalInfoModel> read = new Result<>();
        new LoadPersonalInfoRequest(read);
        assertEquals("Edmonton", read.get().getCity());
        assertEquals("jordan@example.org", read.get().getEmailId());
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
