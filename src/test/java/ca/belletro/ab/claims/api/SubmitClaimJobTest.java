package ca.belletro.ab.claims.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.formdata.SubmitClaimForm;

import ca.belletro.ab.TestServer;
import ca.belletro.ab.TestServer.Result;
import ca.belletro.ab.claims.api.recentclaims.InProcessRecentClaimRequest;
import ca.belletro.ab.claims.model.recentclaims.InProcessClaimsModel;
import ca.belletro.ab.claims.model.recentclaims.RecentClaimsItem;
import ca.belletro.ab.claims.model.submitclaim.ClaimSubmittedModel;
import ca.belletro.ab.claims.model.submitclaim.ClaimsPatientModel;
import ca.belletro.ab.claims.model.submitclaim.expenses.ExpenseDetail;
import ca.belletro.ab.common.LookUp;
import ca.belletro.ab.common.objects.MobileFileObject;
import ca.belletro.ab.profile.api.DocumentHistoryRequest;
import ca.belletro.ab.profile.api.DocumentUploadRequest;
import ca.belletro.ab.profile.models.DocumentHistoryModel;
import ca.belletro.ab.profile.models.DocumentUploadModel;
import ca.belletro.ab.profile.models.UploadedDocumentItem;

/** Jobs 11 and 12: submit an expense claim, upload a document and see it in the history. */
@RunWith(RobolectricTestRunner.class)
public class SubmitClaimJobTest {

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

    /** A vision claim of one expense line, as the review screen sends it. */
    private static Result<ClaimSubmittedModel> submitVision(String serviceDate, String amount) {
        ExpenseDetail line = new ExpenseDetail();
        line.setServiceDate(serviceDate);
        line.setClaimAmount(amount);
        Result<ClaimSubmittedModel> r = new Result<>();
        new SubmitClaimRequest(r, new ArrayList<>(Arrays.asList(line)), "70", "100234567", "Jordan", "Lee", "", new ArrayList<>(), false);
        return r;
    }

    @Test
    public void submittedClaimIsListedInProgress() {
        Result<SubmitClaimForm> types = new Result<>();
        new SubmitClaimTypesRetrievalRequest(types);
        List<String> labels = new ArrayList<>();
        for (LookUp l : types.get().lookUps) labels.add(l.getLabel());
        assertTrue(labels.contains("Vision"));

        Result<ClaimsPatientModel> patients = new Result<>();
        new GetPatientsRequest(true, "70", "SUBMIT", patients);
        assertEquals(3, patients.get().getPatientsList().size());

        ClaimSubmittedModel sent = submitVision("01/15/2024", "120.00").get();
        assertEquals("InProcess", sent.getClaimStatus());

        Result<InProcessClaimsModel> inProcess = new Result<>();
        new InProcessRecentClaimRequest(inProcess, "InProcess");
        List<String> titles = new ArrayList<>();
        for (RecentClaimsItem item : inProcess.get().getInProcessClaims()) titles.add(item.getDataSectionTitle());
        assertTrue(titles.toString(), titles.contains("Vision claim - Jordan Lee"));
    }

    @Test
    public void claimWithAFutureServiceDateIsRefused() {
        String tomorrow = LocalDate.now().plusDays(1).format(DateTimeFormatter.ofPattern("MM/dd/yyyy"));
        assertEquals("The date of service cannot be in the future.", submitVision(tomorrow, "120.00").refusal());
    }

    @Test
    public void uploadedDocumentIsInTheHistory() {
        MobileFileObject file = new MobileFileObject();
        file.setFileName("referral.pdf");
        file.setContentType("application/pdf");
        file.setFileContent("JVBERi0=");
        Result<DocumentUploadModel> upload = new Result<>();
        new DocumentUploadRequest("", "100234567", "", "WRITTEN-ORDER", "", "01/15/2024", "", "", "",
                new ArrayList<>(Arrays.asList(file)), upload);
        upload.get();

        Result<DocumentHistoryModel> history = new Result<>();
        new DocumentHistoryRequest("WRITTEN-ORDER", history);
        List<UploadedDocumentItem> docs = history.get().getUploadedDocs();
        assertEquals(1, docs.size());
        assertEquals("100234567", docs.get(0).getPatient());
    }
}
