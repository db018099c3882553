/*
 * Supplies the pages and tab titles for a tabbed pager that serves two screens, chosen by mode.
 * Mode 0 gives the open, closed and submitted disability claims lists. Any other mode gives two
 * document history pages, one per form type. getItem and getPageTitle branch on mode the same way,
 * so each title matches its page. The page count comes from the caller, and positions beyond a
 * mode's cases yield a null page and an empty title.
 */
package app.payment.tabs;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import ca.belletro.ab.R;
import ca.belletro.ab.claims.model.disability.DisabiltyClaimStatus;

import app.disability.ui.ClosedDisabilityClaimsFragment;
import app.disability.ui.OpenDisabilityClaimsFragment;
import app.disability.ui.SubmittedDisabilityClaimsFragment;
import app.claims.upload.DocumentHistoryFragment;
import app.menu.SessionPreferences;
import app.util.AppConstants;

/**
 * Pager adapter that handles the viewpager/tablayout for disabilityclaimshistory
 * and for the document upload history.
 */
public final class DisabilityClaimsPagerAdapter extends FragmentStatePagerAdapter {

    public final int count;
    public final int mode;

    /**
     * In the androidx FragmentStatePagerAdapter constants, behavior 1 resumes only the current
     * page and behavior 0 uses the older user-visible-hint calls. Mode 0 claims lists therefore
     * also get behavior 1.
     */
    public DisabilityClaimsPagerAdapter(FragmentManager fm, int count, int mode) {
        // mode 1 (document upload) uses behavior 0, every other mode uses behavior 1
        super(fm, mode != 1 ? 1 : 0);
        this.mode = mode;
        this.count = count;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        // Only mode 0 selects the claims pages. Mode 1 and any other value fall through to the
        // upload pages.
        switch (mode) {
            case 0:
                fragment = getItemPosition(position);
                break;
            default:
                fragment = getUploadItem(position);
        }

        return fragment;
    }

    /**
     * Get item for upload of documents
     */
    private Fragment getUploadItem(int position) {

        Fragment instance = null;
        Bundle fragmentBundle = null;
        String type;

        // Both pages are DocumentHistoryFragment instances, told apart only by the
        // SELECTED_FORM_TYPE argument. Position 0 gets the HD type, position 1 gets the LD type,
        // and other positions return null.
        switch (position) {
            case 0:
                type = AppConstants.HD_FORM_TYPE;
                instance = new DocumentHistoryFragment();
                fragmentBundle = new Bundle();
                fragmentBundle.putString("SELECTED_FORM_TYPE", type);
                instance.setArguments(fragmentBundle);
                break;

            case 1:
                type = AppConstants.LD_FORM_TYPE;
                instance = new DocumentHistoryFragment();
                fragmentBundle = new Bundle();
                fragmentBundle.putString("SELECTED_FORM_TYPE", type);
                instance.setArguments(fragmentBundle);
                break;

            default:
        }

        return instance;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String resourcedString = "";
        switch (mode) {
            case 0:
                resourcedString = getPageTitlePosition(position);
                break;
            default:
                resourcedString = getPageTitleUpload(position);
        }

        return resourcedString;
    }

    /**
     * Title for the doc upload tab
     */
    private String getPageTitleUpload(int position) {
        String resourcedString = "";
        switch (position) {
            case 0:
                // Reads the label through the application context held in the SessionPreferences
                // static, so that static must be set before any title is requested.
                resourcedString = SessionPreferences.application.getString(R.string.document_history_hd_label);
                break;

            case 1:
                resourcedString = SessionPreferences.application.getString(R.string.document_history_ld_label);
                break;

            default:
        }

        return resourcedString;
    }

    /**
     * Returns the corresponding fragment for each page
     */
    private Fragment getItemPosition(int position) {
        Fragment fragment ;
        switch (position) {
            case 0:
                // The page order must match getPageTitlePosition: 0 is open, 1 is closed and 2 is
                // submitted.
                fragment = new OpenDisabilityClaimsFragment();
                break;
            case 1:
                fragment = new ClosedDisabilityClaimsFragment();
                break;
            case 2:
                fragment = new SubmittedDisabilityClaimsFragment();
                break;
            default:
                fragment = null;
        }

        return fragment;
    }

    /**
     * Returns the corresponding tabs' title based on position.
     */
    private String getPageTitlePosition(int position) {
        String resource;
        switch (position) {
            case 0:
                // Each title comes from the status enum's title resource as a String. Positions
                // outside 0 to 2 give an empty title.
                resource = DisabiltyClaimStatus.OPEN_TAB.getTitleResource();
                break;

            case 1:
                resource = DisabiltyClaimStatus.CLOSED_TAB.getTitleResource();
                break;
            case 2:
                resource = DisabiltyClaimStatus.SUBMITTED_TAB.getTitleResource();
                break;
            default:
                resource = "";
        }

        return resource;
    }

}
