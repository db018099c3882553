/*
 * Binds a flight delay registration layout to a FlightDelayServiceModel. setModel() stores the
 * model, raises bit 0x1 and schedules a rebind, while invalidateAll() raises 0x2.
 * executeBindings() takes and clears the flags under the lock and, when either bit is set, reads
 * ten strings from the model. It writes them to ten views through two helpers. A null model leaves
 * every string null, and that null is still passed to the views.
 */
package app.databinding;

public final class FlightDelayRegisterBinding extends FlightDelayBinding  {

    /**
     * Only slots 11 to 22 have id entries. Slots 0 to 10 are the bound views and are placed by
     * mapBindings without one.
     */
    public static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();
    static {
        VIEW_IDS.put(ca.belletro.ab.R.id.container, 11);
        VIEW_IDS.put(ca.belletro.ab.R.id.headerDesc, 12);
        VIEW_IDS.put(ca.belletro.ab.R.id.register_steps_layout, 13);
        VIEW_IDS.put(ca.belletro.ab.R.id.step2, 14);
        VIEW_IDS.put(ca.belletro.ab.R.id.step3, 15);
        VIEW_IDS.put(ca.belletro.ab.R.id.contactSubHeader, 16);
        VIEW_IDS.put(ca.belletro.ab.R.id.group_number_copy_button, 17);
        VIEW_IDS.put(ca.belletro.ab.R.id.divider1, 18);
        VIEW_IDS.put(ca.belletro.ab.R.id.fdsBenefitList, 19);
        VIEW_IDS.put(ca.belletro.ab.R.id.divider2, 20);
        VIEW_IDS.put(ca.belletro.ab.R.id.learnMoreLink, 21);
        VIEW_IDS.put(ca.belletro.ab.R.id.questionContactLink, 22);
    }

    public FlightDelayRegisterBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // 23 slots cover indices 0 to 22, the highest id slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, VIEW_IDS));
    }
    /**
     * Arguments follow FlightDelayBinding's parameter order, not slot order. Of the 23 slots, 19
     * are passed on. Slots 11, 13, 18 and 20 (container, register_steps_layout and two dividers)
     * are mapped but not kept.
     */
    private FlightDelayRegisterBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.Button) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.Button) bindings[6]
            );
        // Tags are cleared on the eleven bound views, slots 0 to 10, the same views executeBindings() writes to.
        this.originAirportTextView.setTag(null);
        this.headerText.setTag(null);
        this.flightNumberTextView.setTag(null);
        this.destinationAiroprtTextView.setTag(null);
        this.registerNotificationButton.setTag(null);
        this.subheaderText.setTag(null);
        this.footerText.setTag(null);
        this.messageText.setTag(null);
        this.rootNestedScrollView.setTag(null);
        this.delayDisclaimerTextView.setTag(null);
        this.dateSelectButton.setTag(null);
        // Storing the binding on the root under the dataBinding key lets code holding only the
        // root view get this binding back.
        root.setTag(ca.belletro.ab.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a full rebind; 0x1 is kept for model changes, and executeBindings() tests both with
                // the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setModel(ca.belletro.ab.benefits.model.travel.FlightDelayServiceModel Model) {
        this.model = Model;
        synchronized(this) {
            // Setting the model raises only its bit; executeBindings() still rereads every getter, since all
            // views depend on this one model.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about the property change before the rebind is requested.
        notifyPropertyChanged(20);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every string starts null, so with a null model the views below are handed null rather
        // than keeping their earlier text.
        java.lang.String modelHeader = null;
        java.lang.String modelEnterDetailsHeader = null;
        java.lang.String modelEnterDetailsDesc = null;
        java.lang.String modelGroupIdText = null;
        java.lang.String modelRegisterHeader = null;
        java.lang.String modelRegisterStep1Text = null;
        // Reading the field once into a local keeps the whole pass on one model, even if
        // setModel() replaces it meanwhile. setModel() assigns the field outside the lock.
        ca.belletro.ab.benefits.model.travel.FlightDelayServiceModel model = this.model;
        java.lang.String modelRegisterDesc = null;
        java.lang.String modelVisitFDSiteLinkText = null;
        java.lang.String modelFdsBenefitHeader = null;
        java.lang.String modelMoreInfoHeader = null;

        // Mask 0x3 matches either bit: flags are 0x2 right after construction and 0x1 after
        // setModel() alone. In both cases all ten getters are read, since there is no bit per
        // field. At 0 nothing is read.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.header
                    modelHeader = model.getHeader();
                    // read model.enterDetailsHeader
                    modelEnterDetailsHeader = model.getEnterDetailsHeader();
                    // read model.enterDetailsDesc
                    modelEnterDetailsDesc = model.getEnterDetailsDesc();
                    // read model.groupIdText
                    modelGroupIdText = model.getGroupIdText();
                    // read model.registerHeader
                    modelRegisterHeader = model.getRegisterHeader();
                    // read model.registerStep1Text
                    modelRegisterStep1Text = model.getRegisterStep1Text();
                    // read model.registerDesc
                    modelRegisterDesc = model.getRegisterDesc();
                    // read model.visitFDSiteLinkText
                    modelVisitFDSiteLinkText = model.getVisitFDSiteLinkText();
                    // read model.fdsBenefitHeader
                    modelFdsBenefitHeader = model.getFdsBenefitHeader();
                    // read model.moreInfoHeader
                    modelMoreInfoHeader = model.getMoreInfoHeader();
                }
        }
        // Same mask as above, so views are written exactly when the strings were read. The pairing
        // is fixed here: for example, originAirportTextView shows enterDetailsDesc and
        // registerNotificationButton shows header.
        if ((dirtyFlags & 0x3L) != 0) {

            app.util.ViewBindings.setTextAndVisibility(this.originAirportTextView, modelEnterDetailsDesc);
            app.util.ViewBindings.setTextAndVisibility(this.headerText, modelEnterDetailsHeader);
            app.util.ViewBindings.setTextAndVisibility(this.flightNumberTextView, modelFdsBenefitHeader);
            // destinationAiroprtTextView and dateSelectButton go through
            // TextBindingAdapter.setText. The other eight views go through setTextAndVisibility.
            app.layout2.TextBindingAdapter.setText(this.destinationAiroprtTextView, modelGroupIdText);
            app.util.ViewBindings.setTextAndVisibility(this.registerNotificationButton, modelHeader);
            app.util.ViewBindings.setTextAndVisibility(this.subheaderText, modelMoreInfoHeader);
            app.util.ViewBindings.setTextAndVisibility(this.footerText, modelRegisterDesc);
            app.util.ViewBindings.setTextAndVisibility(this.messageText, modelRegisterHeader);
            app.util.ViewBindings.setTextAndVisibility(this.delayDisclaimerTextView, modelRegisterStep1Text);
            app.layout2.TextBindingAdapter.setText(this.dateSelectButton, modelVisitFDSiteLinkText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
