/*
 * Holds references to the views of a beneficiaries screen layout, plus the model that a concrete
 * subclass binds into them. A subclass receives each view from its layout mapping and passes them
 * up through the constructor. It also implements setBeneficiaries to store the model.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ca.belletro.ab.common.view.DoubleButtonLayout;
import ca.belletro.ab.profile.models.beneficiaries.BeneficiariesModel;

public abstract class BeneficiariesBinding extends ViewDataBinding {

    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView footerText;

    public final CardView firstCard;
    public final CardView secondCard;

    public final RecyclerView firstList;
    public final RecyclerView secondList;
    public final RecyclerView thirdList;

    public final NestedScrollView scrollView;

    public final DoubleButtonLayout buttons;

    /**
     * Public and set through setBeneficiaries in a subclass; this base class itself never reads
     * it.
     */
    public BeneficiariesModel beneficiaries;


    /**
     * Parameters come in a different order than the fields are declared: aText fills titleText and
     * aSubtext fills subtitleText. Several share the type TextView or RecyclerView, so a caller
     * that swaps two of them still compiles but binds the wrong views.
     */
    public BeneficiariesBinding(
            Object aBindingComponent,
            View aView,
            DoubleButtonLayout aButtons,
            TextView aText,
            TextView aSubtext,
            TextView aFooterText,
            CardView aFirstCard,
            TextView aFirstText,
            CardView aSecondCard,
            TextView aSecondText,
            TextView aThirdText,
            RecyclerView aFirstList,
            RecyclerView aSecondList,
            RecyclerView aThirdList,
            NestedScrollView aScrollView
    ) {
        super(0, aView, aBindingComponent);

        buttons = aButtons;
        titleText = aText;
        subtitleText = aSubtext;
        footerText = aFooterText;
        firstCard = aFirstCard;
        firstText = aFirstText;
        secondCard = aSecondCard;
        secondText = aSecondText;
        thirdText = aThirdText;
        firstList = aFirstList;
        secondList = aSecondList;
        thirdList = aThirdList;
        scrollView = aScrollView;
    }

    public abstract void setBeneficiaries(BeneficiariesModel beneficiaries);

}
