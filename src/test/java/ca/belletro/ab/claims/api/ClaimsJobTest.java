package ca.belletro.ab.claims.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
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
import ca.belletro.ab.benefits.model.shared.PdfFileModel;
import ca.belletro.ab.claims.api.claimreport.GetClaimsTotalReportRequest;
import ca.belletro.ab.claims.api.modifyclaim.ModifyClaimRequest;
import ca.belletro.ab.claims.api.recentclaims.CancelRecentClaimsRequest;
import ca.belletro.ab.claims.api.recentclaims.CompletedRecentClaimsRequest;
import ca.belletro.ab.claims.api.recentclaims.InProcessRecentClaimRequest;
import ca.belletro.ab.claims.model.dorvedor.ClaimTotalReportInfoParamModel;
import ca.belletro.ab.claims.model.modifyclaim.ModifyClaimModel;
import ca.belletro.ab.claims.model.recentclaims.CancelClaimModel;
import ca.belletro.ab.claims.model.recentclaims.CompletedClaimsModel;
import ca.belletro.ab.claims.model.recentclaims.InProcessClaimsModel;
import ca.belletro.ab.claims.model.recentclaims.RecentClaimsItem;

/** Jobs 8, 9 and 11: claim history, cancel and modify a claim, the claim total report. */
@RunWith(RobolectricTestRunner.class)
public class ClaimsJobTest {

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

    private static List<String> inProcess() {
        Result<InProcessClaimsModel> r = new Result<>();
        new InProcessRecentClaimRequest(r, "InProcess");
        return titles(r.get().getInProcessClaims());
    }

    private static List<String> titles(List<RecentClaimsItem> items) {
        List<String> out = new ArrayList<>();
        for (RecentClaimsItem item : items) out.add(item.getDataSectionTitle());
        return out;
    }

    @Test
    public void historyListsClaimsInProgressAndCompletedNewestFirst() {
        assertEquals(Arrays.asList("Drug claim - Jordan Lee", "Health claim - Sam Lee"), inProcess());

        Result<CompletedClaimsModel> completed = new Result<>();
        new CompletedRecentClaimsRequest(completed, "Completed");
        assertEquals(Arrays.asList("Vision claim - Jordan Lee", "Dental claim - Riley Lee", "Health spending account claim - Jordan Lee"),
                titles(completed.get().getCompletedClaims()));
    }

    @Test
    public void cancelledClaimLeavesTheInProgressList() {
        Result<CancelClaimModel> cancel = new Result<>();
        new CancelRecentClaimsRequest(cancel, "5003", "DUPLICATE", "I sent it twice.");
        cancel.get();
        assertEquals(Arrays.asList("Drug claim - Jordan Lee"), inProcess());
    }

    @Test
    public void completedClaimCannotBeCancelled() {
        Result<CancelClaimModel> cancel = new Result<>();
        new CancelRecentClaimsRequest(cancel, "5001", "DUPLICATE", "");
        assertEquals("Only a claim in progress can be cancelled.", cancel.refusal());
    }

    @Test
    public void modifiedClaimGoesBackInProgress() {
        Result<ModifyClaimModel> modify = new Result<>();
        new ModifyClaimRequest("100234567", "5002", "The amount is wrong.", new ArrayList<>(), Arrays.asList("5002"), modify);
        assertEquals(1, modify.get().getClaimDetails().size());
        assertTrue(inProcess().contains("Vision claim - Jordan Lee"));
    }

    @Test
    public void totalReportIsAPdfOfThePaidClaimsInTheDates() {
        Result<PdfFileModel> report = new Result<>();
        new GetClaimsTotalReportRequest(new ClaimTotalReportInfoParamModel("01/01/2024", "12/31/2024", "100234567", "ALL"), report);
        String pdf = new String(report.get().getFileBytes(), StandardCharsets.ISO_8859_1);
        assertTrue(pdf.startsWith("%PDF"));
        assertTrue(pdf.contains("Total paid: $344.00"));
    }

    @Test
    public void totalReportRefusesAnEndBeforeTheStart() {
        Result<PdfFileModel> report = new Result<>();
        new GetClaimsTotalReportRequest(new ClaimTotalReportInfoParamModel("06/01/2024", "01/01/2024", "100234567", "ALL"), report);
        assertEquals("The end date must be after the start date.", report.refusal());
    }
}
