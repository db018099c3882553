/*
 * Opens a benefit section's eligible-amount link in whatever app handles ACTION_VIEW for that URL.
 * The activity is started from the fragment that owns the BenefitSectionAdapter that created this
 * listener.
 */
package app.deductible;

import android.content.Intent;
import android.net.Uri;

import ca.belletro.ab.common.objects.ABCDataSection;

import app.callback2.ClickListener;

public final class EligibleAmountClickListener implements ClickListener {

    public final BenefitSectionAdapter adapter;
    public final ABCDataSection section;

    public EligibleAmountClickListener(BenefitSectionAdapter adapter, ABCDataSection section) {
        this.adapter = adapter;
        this.section = section;
    }

    @Override
    public void onClick() {
        adapter.fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(section.getDataParameter("ELIGIBLE_AMOUNT_SECTION_LINK_URL"))));
    }
}
