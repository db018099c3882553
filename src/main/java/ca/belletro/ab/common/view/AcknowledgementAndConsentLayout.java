/*
 * Consent form view that inflates a layout with a title, web content, a checkbox and a two-button
 * bar, and starts with the right button disabled. onConsentChecked sets that button's enabled
 * state from the checkbox's checked state. setupAdapter loads the HTML body and wires the button
 * texts and handlers. setupACPdfLink shows a body link that draws the consent text on a one-page
 * PDF in the Downloads folder and previews it in a bottom sheet. Writing the PDF needs storage
 * permission; without it, the call only asks for permission and writes nothing.
 */
package ca.belletro.ab.common.view;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.graphics.pdf.PdfDocument;
import android.os.Build;
import android.os.Environment;
import android.text.Html;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import androidx.core.app.ActivityCompat;

import ca.belletro.ab.R;
import ca.belletro.ab.common.BaseActivity;

import app.callbacks.ConsentCheckedListener;

import app.databinding.WebContentBinding4;

import androidx.core.content.ContextCompat;

import app.payment.onetime.PreAuthorizedPaymentManager;

import app.util.ViewBindings;

import claims.submit.fragments.ClickDispatcher2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;

public class AcknowledgementAndConsentLayout extends LinearLayout {

    private WebContentBinding4 binding;

    /**
     * Both simply run the given handler; the view argument is not used.
     */
    public static void runOnLeftClick(View view, Runnable handler) {
        handler.run();
    }

    public static void runOnRightClick(View view, Runnable handler) {
        handler.run();
    }

    public AcknowledgementAndConsentLayout(Context context) {
        super(context);
        init();
    }

    public AcknowledgementAndConsentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AcknowledgementAndConsentLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public AcknowledgementAndConsentLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        binding = (WebContentBinding4) DataBindingUtil.inflate(
            LayoutInflater.from(getContext()), R.layout.form_acknowledgement_and_consent, this, true);
        // Starts disabled, so the user cannot continue before the checkbox turns it on.
        binding.buttonLayout.setRightButtonEnabled(false);
        binding.checkBox.setOnCheckedChangeListener(new ConsentCheckedListener(this, 4));
    }


    public static void onConsentChecked(AcknowledgementAndConsentLayout acknowledgementAndConsentLayout, CompoundButton compoundButton, boolean checked) {
        // Unchecking disables the button again, so consent can be withdrawn before continuing.
        acknowledgementAndConsentLayout.binding.buttonLayout.setRightButtonEnabled(checked);
    }

    /**
     * Update checkbox text of consent form
     *
     * @param checkboxText Text content
     */
    public void setCheckboxText(String checkboxText) {
        binding.checkBox.setText(checkboxText);
    }

    /**
     * Update title content of consent form
     *
     * @param title Text content
     */
    public void setTitle(String title) {
        binding.titleText.setText(title);
    }

    // Shows the link that renders the consent text as a PDF
    public void setupACPdfLink(BaseActivity activity, boolean consentTextExists){
        // The link is hidden when there is no consent text, but the click listener is attached
        // either way. The text is read from the PreAuthorizedPaymentManager instance at click
        // time, not at setup.
        ViewBindings.setVisible(binding.bodyText, consentTextExists);
        binding.bodyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PreAuthorizedPaymentManager manager = PreAuthorizedPaymentManager.getInstance();
                stringToPdf(activity, manager.reviewModel.getConsentText());
            }
        });
    }


    /**
     * @param htmlContent String
     * @param leftHandler Listener for left button click
     * @param rightHandler Listener for right button click
     * @param leftText String
     * @param rightText String
     */
    public void setupAdapter(String htmlContent, Runnable leftHandler, Runnable rightHandler,
        String leftText, String rightText) {
        // Loads the HTML, wraps each Runnable in a click listener for its button, and sets both
        // captions.
        binding.webView.setContent(htmlContent);
        binding.buttonLayout.onLeftButtonPressed(new ActionClickListener(leftHandler, 0));
        binding.buttonLayout.onRightButtonPressed(new ClickDispatcher2(rightHandler, 5));
        binding.buttonLayout.setLeftButtonText(leftText);
        binding.buttonLayout.setRightButtonText(rightText);

    }


    // Convert String to PDF
     int PERMISSION_ALL = 1;
     /**
      * Both storage permissions are checked and requested together.
      */
     String[] PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
    };
    public  void stringToPdf(BaseActivity activity, String body){

        // If any permission is missing, this only requests them and returns, so the PDF is built
        // on a later call.
        if(!hasPermissions(activity, PERMISSIONS)){
            ActivityCompat.requestPermissions(activity, PERMISSIONS, PERMISSION_ALL);
        }else{
            PdfDocument pdfDocument = new PdfDocument();

            // One page, 612 wide by 792 high in PostScript points, numbered 1.
            PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(612, 792, 1).create();
            PdfDocument.Page page = pdfDocument.startPage(pageInfo);

            Canvas canvas = page.getCanvas();
            canvas.scale(1, 1);
            TextPaint mTextPaint = new TextPaint();
            // Text size 8 in page units, since scale(1, 1) leaves the canvas unscaled.
            mTextPaint.setTextSize(8);

            // Lay out the HTML body
            StaticLayout mTextLayout = new StaticLayout(Html.fromHtml(body), mTextPaint, canvas.getWidth() - 40, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
            // The layout above wraps the text at the canvas width minus 40, for example 612 - 40 =
            // 572. The 20,20 translation then leaves 20 units of margin on the left, right and
            // top. save and restore keep the offset from reaching later drawing.
            canvas.save();
            //Translation of 20 pixel
            canvas.translate(20,20);
            mTextLayout.draw(canvas);
            canvas.restore();

            pdfDocument.finishPage(page);

            // The file goes in an ABC-pdf folder under the public Downloads directory, which
            // mkdirs creates along with any missing parent folders.
            String targetPdf = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()  + "/ABC-pdf/";

            File path   = new File(targetPdf);
            if(!path.exists()){
                path.mkdirs();
            }
            // The current time in milliseconds in the name keeps each export from overwriting an
            // earlier one.
            File mFile = new File(path,"ABCTerms-"+ new Date().getTime()+".pdf");

            try {
                // A write error is only printed; the document is still closed and the preview
                // still opens on the file.
                pdfDocument.writeTo(new FileOutputStream(mFile));
            } catch (IOException e ) {
                e.printStackTrace();
            }
            pdfDocument.close();

            //To display pdf
            PdfPreviewBottomSheetDialog pdfPreviewBottomSheetDialog = new PdfPreviewBottomSheetDialog();
            // The dialog gets the file written above and is shown through the activity's support
            // fragment manager.
            pdfPreviewBottomSheetDialog.setPdfFile(mFile);
            pdfPreviewBottomSheetDialog.show(activity.getSupportFragmentManager(), "PdfPreviewBottomSheetDialog");

        }


    }

    public static boolean hasPermissions(Context context, String... permissions) {
        // Below Android M, or with a null context or permission list, every permission counts as
        // granted. Otherwise the first permission not granted makes the result false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                 if(ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED){

                    return false;

                }
            }
        }
        return true;
    }
}
