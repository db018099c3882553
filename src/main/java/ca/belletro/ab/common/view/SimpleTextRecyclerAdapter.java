/*
 * Binds each string to a single-label row; only the row at the last position is marked enabled,
 * and item clicks do nothing.
 */
package ca.belletro.ab.common.view;

import ca.belletro.ab.R;

import app.databinding.AbstractTextBinding;

import java.util.Arrays;
import java.util.List;

public class SimpleTextRecyclerAdapter extends
        GenericRecyclerAdapter<String, AbstractTextBinding> {

    public SimpleTextRecyclerAdapter(List<String> strings) {
        super(strings);
    }

    public SimpleTextRecyclerAdapter(String[] strings) {
        // Arrays.asList yields a fixed-size list backed by the array.
        super(Arrays.asList(strings));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.list_item_simple_text;
    }

    @Override
    public void onBindData(String model, int position, AbstractTextBinding binding) {
        binding.setLabel(model);
        binding.setEnabled(items.size() == position + 1);
    }

    @Override
    public void onItemClick(String model, int position) {

    }
}
