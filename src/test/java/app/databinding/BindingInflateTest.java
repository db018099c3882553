package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ca.belletro.ab.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingInflateTest {

    @Test
    public void inflatesThroughTheMapperAndRunsTheBindings() {
        Context context = RuntimeEnvironment.getApplication();
        TitleDetailBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.binder_item_title_and_detail, null, false);

        // The root, tagged layout/..._0, fills slot 0; the id map fills the two texts.
        assertSame(binding.getRoot(), binding.container);
        assertEquals(R.id.title, binding.subtitleView.getId());
        assertSame(binding, binding.getRoot().getTag(R.id.dataBinding));

        binding.setFlag(false);
        binding.executePendingBindings();
        assertEquals(Math.round(context.getResources().getDimension(R.dimen.dp_24)),
                binding.container.getPaddingBottom());

        binding.setFlag(true);
        binding.executePendingBindings();
        assertEquals(0, binding.container.getPaddingBottom());
    }
}
