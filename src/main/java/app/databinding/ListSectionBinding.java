package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base class for a titled list section. The title bar is held as the nested TitleLayoutBinding.
 */
public abstract class ListSectionBinding extends ViewDataBinding {

    public final TextView titleText;

    public final TextView subtitleText;

    public final RecyclerView itemList;

    public final NestedScrollView scrollContainer;

    public final TitleLayoutBinding sectionLayout;

    public final TextView label1;

    public final TextView label2;

    public final TextView label3;

    /**
     * Instantiates a new List section binding.
     *
     * @param _bindingComponent the binding component
     * @param _root             the root
     * @param title             the title
     * @param subtitle          the subtitle
     * @param list              the list
     * @param containerLayout   the container layout
     * @param layoutTitle       the layout title
     * @param text1             the text 1
     * @param text2             the text 2
     * @param text3             the text 3
     */
    public ListSectionBinding(Object _bindingComponent, View _root, android.widget.TextView title, android.widget.TextView subtitle, androidx.recyclerview.widget.RecyclerView list, androidx.core.widget.NestedScrollView containerLayout, TitleLayoutBinding layoutTitle, android.widget.TextView text1, android.widget.TextView text2, android.widget.TextView text3) {
        // 1 is passed as the count of observable local fields.
        super(1, _root, _bindingComponent);
        this.titleText = title;
        this.subtitleText = subtitle;
        this.itemList = list;
        this.scrollContainer = containerLayout;
        // sectionLayout is a child binding of an included layout, not a view.
        this.sectionLayout = layoutTitle;
        this.label1 = text1;
        this.label2 = text2;
        this.label3 = text3;
    }

}
