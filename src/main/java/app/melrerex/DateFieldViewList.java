/*
 * Collects a MelreRex fragment's search and input date layouts as a two-view list.
 */
package app.melrerex;

import android.view.View;

import java.util.ArrayList;

public final class DateFieldViewList extends ArrayList<View> {

    public DateFieldViewList(MelreRexFragment fragment){

        add(fragment.binding.searchLayout);
        add(fragment.binding.inputLayout);
    }

}
