/*
 * Declares the abstract binding for a scrollable detail layout that holds text views for title,
 * subtitle, header, labels and notes, three RecyclerViews and a NestedScrollView. The constructor
 * stores each view in a final public field and reports zero observable fields to ViewDataBinding.
 * Subclasses must supply postalProcedureListRecycle, which takes no arguments and returns nothing,
 * so whatever it sets up works on state the binding already holds.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListDetailBinding2 extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView medicalSeniorVisionPlanDependantVisionTestLabel1Lang;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView headerText;

    /**
     * One of three RecyclerViews held here; the constructor sets none of their adapters or layout
     * managers.
     */
    @NonNull
    public final RecyclerView medicalSeniorVisionPlanDependantVisionTestProcedureRecycle;

    @NonNull
    public final TextView summaryText;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final RecyclerView medicalSeniorVisionPlanProcedureCodeRecycle;

    @NonNull
    public final TextView noteText;

    @NonNull
    public final RecyclerView medicalSeniorMedicalRecycle2;

    @NonNull
    public final TextView medicalSeniorOutboudMedicalSpecialCoveryDrugCopayLabel3Lang;

    @NonNull
    public final TextView medicalSeniorVisionPlanProcedureProviderInfoLopLevel2Lang1;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final TextView PopupinfoNote;

    @NonNull
    public final TextView textView14;

    /**
     * The parameters come in an order unlike the field order, and three RecyclerView and many
     * TextView parameters share a type. A caller that puts them in the wrong order still compiles
     * but binds the wrong view.
     */
    public ListDetailBinding2(Object bindingComponent, View root, TextView titleText,
            TextView subtitleText, TextView headerText, TextView PopupinfoNote, TextView labelText,
            RecyclerView medicalSeniorVisionPlanDependantVisionTestProcedureRecycle, TextView noteText,
            RecyclerView medicalSeniorVisionPlanProcedureCodeRecycle,
            RecyclerView medicalSeniorMedicalRecycle2,
            TextView medicalSeniorVisionPlanProcedureProviderInfoLopLevel2Lang1,
            TextView detailText,
            TextView medicalSeniorOutboudMedicalSpecialCoveryDrugCopayLabel3Lang,
            NestedScrollView scrollView, TextView summaryText,
            TextView medicalSeniorVisionPlanDependantVisionTestLabel1Lang, TextView textView14) {
        // No observable fields are reserved, so subclasses get no field-change callbacks through
        // this type.
        super(0, root, bindingComponent);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.headerText = headerText;
        this.summaryText = summaryText;
        this.labelText = labelText;
        this.medicalSeniorVisionPlanDependantVisionTestProcedureRecycle =
                medicalSeniorVisionPlanDependantVisionTestProcedureRecycle;
        this.medicalSeniorVisionPlanDependantVisionTestLabel1Lang =
                medicalSeniorVisionPlanDependantVisionTestLabel1Lang;
        this.medicalSeniorVisionPlanProcedureCodeRecycle = medicalSeniorVisionPlanProcedureCodeRecycle;
        this.noteText = noteText;
        this.medicalSeniorMedicalRecycle2 = medicalSeniorMedicalRecycle2;
        this.medicalSeniorOutboudMedicalSpecialCoveryDrugCopayLabel3Lang =
                medicalSeniorOutboudMedicalSpecialCoveryDrugCopayLabel3Lang;
        this.medicalSeniorVisionPlanProcedureProviderInfoLopLevel2Lang1 =
                medicalSeniorVisionPlanProcedureProviderInfoLopLevel2Lang1;
        this.scrollView = scrollView;
        this.detailText = detailText;
        this.PopupinfoNote = PopupinfoNote;
        this.textView14 = textView14;
    }

    /**
     * Takes no input, so any data it shows must come from views or state the subclass already
     * holds.
     */
    public abstract void postalProcedureListRecycle();
}
