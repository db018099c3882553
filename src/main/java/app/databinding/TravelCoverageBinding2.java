/*
 * Shows the fields of one travel coverage model in a scrolling screen of text views.
 * setTravelCoverage stores the model, sets dirty bit 0x1 under the object lock and requests a
 * rebind; executeBindings takes and clears the bits, pulls the header, two titles, the user name
 * and the value and sub-text of nine TravelItemModel entries, and hands each of the 22 strings to
 * its own view through ViewBindings.setTextAndVisibility. Only the setter and invalidateAll mark
 * bits, so changes inside a model already set reach the views only after one of those is called
 * again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.ViewBindings;

import ca.belletro.ab.R;
import ca.belletro.ab.benefits.model.travel.TravelCoverageModel;
import ca.belletro.ab.benefits.model.travel.TravelItemModel;

public final class TravelCoverageBinding2 extends TravelCoverageBinding {
  /**
   * Maps view ids to array slots 23 through 30 for mapBindings, placing these views after slots 0
   * through 22.
   */
  public static final SparseIntArray viewIdIndices = new SparseIntArray();
  
  static {
    viewIdIndices.put(R.id.container, 23);
    viewIdIndices.put(R.id.terminationNotice, 24);
    viewIdIndices.put(R.id.travelCard, 25);
    viewIdIndices.put(R.id.divider, 26);
    viewIdIndices.put(R.id.tripDurationHeader, 27);
    viewIdIndices.put(R.id.tripDuration, 28);
    viewIdIndices.put(R.id.tripDuration1, 29);
    viewIdIndices.put(R.id.tripTextValue, 30);
  }
  
  /**
   * Starts with every bit set so the first executeBindings() pass binds all views. Bit 0x1 is set by
   * setTravelCoverage and bit 0x2 by invalidateAll().
   */
  public long dirtyFlags = -1L;
  
  public TravelCoverageBinding2(DataBindingComponent paramDataBindingComponent, View paramView) {
    // Asks for 31 slots, one more than the highest index in viewIdIndices, with no included
    // layouts.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 31, null, viewIdIndices));
  }
  
  // Receives the views mapped once from the layout.
  private TravelCoverageBinding2(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    // Slot 0 is the root NestedScrollView; slots 24, 27, 28, 29 and 30 from the id table are
    // passed up too, while slots 23, 25 and 26 are mapped but not handed to the superclass. The
    // casts must follow the superclass parameter order, not slot order.
    super(paramDataBindingComponent, paramView, (TextView)paramArrayOfObject[10], (TextView)paramArrayOfObject[9], (TextView)paramArrayOfObject[4], (TextView)paramArrayOfObject[19], (TextView)paramArrayOfObject[20], (TextView)paramArrayOfObject[3], (TextView)paramArrayOfObject[2], (TextView)paramArrayOfObject[17], (TextView)paramArrayOfObject[15], (TextView)paramArrayOfObject[1], (TextView)paramArrayOfObject[13], (TextView)paramArrayOfObject[12], (TextView)paramArrayOfObject[8], (TextView)paramArrayOfObject[7], (TextView)paramArrayOfObject[11], (NestedScrollView)paramArrayOfObject[0], (TextView)paramArrayOfObject[24], (TextView)paramArrayOfObject[6], (TextView)paramArrayOfObject[5], (TextView)paramArrayOfObject[22], (TextView)paramArrayOfObject[21], (TextView)paramArrayOfObject[18], (TextView)paramArrayOfObject[16], (TextView)paramArrayOfObject[14], (TextView)paramArrayOfObject[28], (TextView)paramArrayOfObject[29], (TextView)paramArrayOfObject[27], (TextView)paramArrayOfObject[30]);
    this.titleView.setTag(null);
    this.headerView.setTag(null);
    this.planView.setTag(null);
    this.dateView.setTag(null);
    this.countView.setTag(null);
    this.limitView.setTag(null);
    this.priceView.setTag(null);
    this.detailView.setTag(null);
    this.feeView.setTag(null);
    this.noteView.setTag(null);
    this.labelView.setTag(null);
    this.valueView.setTag(null);
    this.tripView.setTag(null);
    this.ageView.setTag(null);
    this.sumView.setTag(null);
    this.scrollView.setTag(null);
    this.benefitValueView.setTag(null);
    this.exclusionView.setTag(null);
    this.exclusionLabelView.setTag(null);
    this.claimView.setTag(null);
    this.claimValueView.setTag(null);
    this.emergencyView.setTag(null);
    this.emergencyValueView.setTag(null);
    // Registers this binding on the root view under R.id.dataBinding so it can be found again from
    // the view.
    paramView.setTag(R.id.dataBinding, this);
    // Replaces the initial -1 with bit 0x2 and schedules the first pass.
    invalidateAll();
  }
  
  @Override
  public final void executeBindings() {
    long l;
    // Snapshot and clear under the lock so a setTravelCoverage call during the pass sets a bit for
    // the next pass instead of being lost.
    synchronized (this) {
      l = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    TravelCoverageModel travelCoverageModel = this.travelCoverage;
    // Every string starts null, so a null model or a null item leaves its views with null text.
    String travelContactTitle = null;
    String header = null;
    String userName = null;
    String travelInquiryTitle = null;
    String idNumberValue = null;
    String idNumberSubText = null;
    String groupSubText = null;
    String groupValue = null;
    String inquiryContactSubText = null;
    String inquiryContactValue = null;
    String advisoriesSubText = null;
    String advisoriesValue = null;
    String contactTollFreeSubText = null;
    String contactTollFreeValue = null;
    String inquiryTollFreeSubText = null;
    String inquiryTollFreeValue = null;
    String contactInformationValue = null;
    String contactInformationSubText = null;
    String planPrefixValue = null;
    String planPrefixSubText = null;
    String contactContactValue = null;
    String contactContactSubText = null;
    // Mask 0x3 covers both the setter bit 0x1 and the full-rebind bit 0x2, so either one
    // recomputes every string; there is no narrower update.
    if ((l & 0x3L) != 0L) {
      TravelItemModel cardIdNumber = null;
      TravelItemModel cardGroup = null;
      TravelItemModel inquiryContact = null;
      TravelItemModel contactAdvisories = null;
      TravelItemModel contactTollFree = null;
      TravelItemModel inquiryTollFree = null;
      TravelItemModel contactInformation = null;
      TravelItemModel cardTravelPlanPrefix = null;
      TravelItemModel contactContact = null;
      // The model is read once into locals; a null model skips all getters, which leaves all nine
      // items null too.
      if (travelCoverageModel != null) {
        cardIdNumber = travelCoverageModel.getTravelCardIdNumber();
        cardGroup = travelCoverageModel.getTravelCardGroup();
        userName = travelCoverageModel.getUserName();
        travelContactTitle = travelCoverageModel.getTravelContactTitle();
        inquiryContact = travelCoverageModel.getTravelInquiryContact();
        travelInquiryTitle = travelCoverageModel.getTravelInquiryTitle();
        header = travelCoverageModel.getHeader();
        contactAdvisories = travelCoverageModel.getTravelContactAdvisories();
        contactTollFree = travelCoverageModel.getTravelContactTollFree();
        inquiryTollFree = travelCoverageModel.getTravelInquiryTollFree();
        contactInformation = travelCoverageModel.getTravelContactInformation();
        cardTravelPlanPrefix = travelCoverageModel.getTravelCardTravelPlanPrefix();
        contactContact = travelCoverageModel.getTravelContactContact();
      } 
      // Each item supplies a value and a sub-text, and a null item leaves both null. For example,
      // if getTravelCardGroup() returns null, groupSubText and groupValue stay null and detailView
      // and feeView receive null.
      if (cardIdNumber != null) {
        idNumberValue = cardIdNumber.getValue();
        idNumberSubText = cardIdNumber.getSubText();
      } 
      if (cardGroup != null) {
        groupSubText = cardGroup.getSubText();
        groupValue = cardGroup.getValue();
      } 
      if (inquiryContact != null) {
        inquiryContactSubText = inquiryContact.getSubText();
        inquiryContactValue = inquiryContact.getValue();
      } 
      if (contactAdvisories != null) {
        advisoriesSubText = contactAdvisories.getSubText();
        advisoriesValue = contactAdvisories.getValue();
      } 
      if (contactTollFree != null) {
        contactTollFreeSubText = contactTollFree.getSubText();
        contactTollFreeValue = contactTollFree.getValue();
      } 
      if (inquiryTollFree != null) {
        inquiryTollFreeSubText = inquiryTollFree.getSubText();
        inquiryTollFreeValue = inquiryTollFree.getValue();
      } 
      if (contactInformation != null) {
        contactInformationValue = contactInformation.getValue();
        contactInformationSubText = contactInformation.getSubText();
      } 
      if (cardTravelPlanPrefix != null) {
        planPrefixValue = cardTravelPlanPrefix.getValue();
        planPrefixSubText = cardTravelPlanPrefix.getSubText();
      } 
      if (contactContact != null) {
        contactContactValue = contactContact.getValue();
        contactContactSubText = contactContact.getSubText();
      } 
    } 
    // Same mask as the read block, so views are written only on a pass where the strings were
    // computed. The view each string goes to is fixed here and does not follow the view names:
    // titleView gets the advisories sub-text and sumView the user name.
    if ((l & 0x3L) != 0L) {
      ViewBindings.setTextAndVisibility(this.titleView, advisoriesSubText);
      ViewBindings.setTextAndVisibility(this.headerView, advisoriesValue);
      ViewBindings.setTextAndVisibility(this.planView, contactContactSubText);
      ViewBindings.setTextAndVisibility(this.dateView, inquiryContactValue);
      ViewBindings.setTextAndVisibility(this.countView, inquiryContactSubText);
      ViewBindings.setTextAndVisibility(this.limitView, contactContactValue);
      ViewBindings.setTextAndVisibility(this.priceView, travelContactTitle);
      ViewBindings.setTextAndVisibility(this.detailView, groupSubText);
      ViewBindings.setTextAndVisibility(this.feeView, groupValue);
      ViewBindings.setTextAndVisibility(this.noteView, header);
      ViewBindings.setTextAndVisibility(this.labelView, idNumberSubText);
      ViewBindings.setTextAndVisibility(this.valueView, idNumberValue);
      ViewBindings.setTextAndVisibility(this.tripView, contactInformationSubText);
      ViewBindings.setTextAndVisibility(this.ageView, contactInformationValue);
      ViewBindings.setTextAndVisibility(this.sumView, userName);
      ViewBindings.setTextAndVisibility(this.benefitValueView, contactTollFreeSubText);
      ViewBindings.setTextAndVisibility(this.exclusionView, contactTollFreeValue);
      ViewBindings.setTextAndVisibility(this.exclusionLabelView, inquiryTollFreeSubText);
      ViewBindings.setTextAndVisibility(this.claimView, inquiryTollFreeValue);
      ViewBindings.setTextAndVisibility(this.claimValueView, travelInquiryTitle);
      ViewBindings.setTextAndVisibility(this.emergencyView, planPrefixSubText);
      ViewBindings.setTextAndVisibility(this.emergencyValueView, planPrefixValue);
    } 
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // Also true right after construction, because dirtyFlags starts at -1 before invalidateAll
      // sets it to 2.
      if (this.dirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 2L;
    } 
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, int paramInt2, Object paramObject) {
    // The model is not observed as a field, so this never triggers a rebind.
    return false;
  }
  
  @Override
  public final void setTravelCoverage(TravelCoverageModel paramTravelCoverageModel) {
    this.travelCoverage = paramTravelCoverageModel;
    synchronized (this) {
      this.dirtyFlags |= 0x1L;
    } 
    // Notifies listeners of property id 20, then requests the rebind that runs executeBindings.
    notifyPropertyChanged(20);
    requestRebind();
  }
}
