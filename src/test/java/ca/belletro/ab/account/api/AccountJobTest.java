package ca.belletro.ab.account.api;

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

import app.documents.LetterDocumentDownloader;
import app.letters.AllLettersRequest;

import ca.belletro.ab.TestServer;
import ca.belletro.ab.TestServer.Result;
import ca.belletro.ab.account.model.cyriVik.CyriVikModel;
import ca.belletro.ab.account.model.letters.LettersModel;
import ca.belletro.ab.account.model.letters.ViewLettersItem;

/** Letters (job 11); direct deposit and preferences are driven through their screens in ca.belletro.ab.account. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobTest {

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
    public void listedLetterOpensAsItsPdf() {
        Result<LettersModel> letters = new Result<>();
        new AllLettersRequest(letters);
        List<String> ids = new ArrayList<>();
        for (ViewLettersItem l : letters.get().getViewLettersItems()) ids.add(l.getDocumentId() + " " + l.getLetterType());
        assertEquals(Arrays.asList("L1 COVERAGE", "L2 PAYMENT"), ids);

        Result<CyriVikModel> doc = new Result<>();
        new LetterDocumentDownloader(doc, "L2");
        String pdf = new String(doc.get().getFileBytes(), StandardCharsets.ISO_8859_1);
        assertTrue(pdf.startsWith("%PDF"));
        assertTrue(pdf.contains("label: Payment schedule"));
    }
}
