/*
 * Holds the views of a beneficiaries screen for subclasses: an add button, a heading, three cards
 * with their texts, four lists and the scroll container. The constructor only stores the views it
 * is given. The model field and its setter are left for a concrete subclass to use.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ca.belletro.ab.profile.models.beneficiaries.BeneficiariesModel;

public abstract class BeneficiariesBinding3 extends ViewDataBinding  {

    public final Button addButton;
    public final TextView heading;
    public final CardView card1;
    public final TextView text1;
    public final CardView card2;
    public final TextView text2;
    public final CardView card3;
    public final TextView text3;
    public final RecyclerView listOne;
    public final RecyclerView listTwo;
    public final RecyclerView listThree;
    public final RecyclerView listFour;
    public final NestedScrollView scrollView;
    /**
     * Nothing in this class assigns or reads this field, so it stays null until a subclass's
     * setBeneficiaries() sets it.
     */
    public BeneficiariesModel beneficiaries;
    public BeneficiariesBinding3(Object _bindingComponent, View _root
        , Button addButton
        , TextView heading
        , CardView card1
        , TextView text1
        , CardView card2
        , TextView text2
        , CardView card3
        , TextView text3
        , RecyclerView listOne
        , RecyclerView listTwo
        , RecyclerView listThree
        , RecyclerView listFour
        , NestedScrollView scrollView
    ) {
        super(0, _root, _bindingComponent);
        this.addButton = addButton;
        this.heading = heading;
        this.card1 = card1;
        this.text1 = text1;
        this.card2 = card2;
        this.text2 = text2;
        this.card3 = card3;
        this.text3 = text3;
        this.listOne = listOne;
        this.listTwo = listTwo;
        this.listThree = listThree;
        this.listFour = listFour;
        this.scrollView = scrollView;
    }
    /**
     * Abstract, so the model can only be set through a concrete subclass. This class keeps the
     * field but holds no logic that uses it.
     */
    public abstract void setBeneficiaries(ca.belletro.ab.profile.models.beneficiaries.BeneficiariesModel Beneficiaries);

}
