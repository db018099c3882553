/*
 * Checks under Robolectric that layouts inflated through DataBindingUtil come back as their
 * generated bindings. The first test inflates one layout, checks which views fill the binding's
 * fields and that the root's tag holds the binding, then toggles the flag and runs the pending
 * bindings to see the bottom padding change. The second test walks every layout file on disk and
 * skips those with a <fragment> tag. It inflates each remaining layout plainly, and for every root
 * that carries a String tag it asks DataBindingUtil for a binding, counting the successes.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;

import androidx.databinding.DataBindingUtil;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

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
        // The test's @Config runs on a plain Application, so this context carries no app theme.
        Context context = RuntimeEnvironment.getApplication();
        // With no parent and attachToParent false, the binding's root is a stand-alone view, as
        // the container assertion below expects.
        TitleDetailBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.binder_item_title_and_detail, null, false);

        // The root, tagged layout/..._0, fills slot 0; the id map fills the two texts.
        assertSame(binding.getRoot(), binding.container);
        assertEquals(R.id.title, binding.subtitleView.getId());
        assertSame(binding, binding.getRoot().getTag(R.id.dataBinding));

        // The setter only schedules the work. executePendingBindings runs it now, so the padding
        // can be read on the next line.
        binding.setFlag(false);
        binding.executePendingBindings();
        // getDimension gives float pixels while padding is an int, so the value is rounded before
        // comparing.
        assertEquals(Math.round(context.getResources().getDimension(R.dimen.dp_24)),
                binding.container.getPaddingBottom());

        // The same binding is reused: setting the flag to true and executing again must drop the
        // padding set above to 0.
        binding.setFlag(true);
        binding.executePendingBindings();
        assertEquals(0, binding.container.getPaddingBottom());
    }

    @Test
    public void everyBindingLayoutInflatesIntoItsBinding() throws Exception {
        // The themed wrapper lets layouts that read theme attributes inflate. The plain
        // application context of the first test has no theme.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        int bound = 0;
        // The path is relative to the working directory, so the layout files are read from the
        // module's source tree rather than from packaged resources.
        for (String file : new File("src/main/res/layout").list()) {
            String name = file.replace(".xml", "");
            // The raw XML is searched as text, so any file containing "<fragment" is skipped,
            // wherever the tag appears.
            if (new String(Files.readAllBytes(Paths.get("src/main/res/layout", file))).contains("<fragment")) {
                continue; // a <fragment> tag inflates only in a fragment host, as the screen that shows it
            }
            // The resource name is the file name without ".xml". It is looked up at run time
            // because the loop only has file names.
            int id = context.getResources().getIdentifier(name, "layout", context.getPackageName());
            FrameLayout parent = new FrameLayout(context);
            // Attaching to the parent makes the layout's root child 0, so its tag can be checked
            // next.
            inflater.inflate(id, parent, true);
            // Only roots tagged with a String count as data-binding layouts. Untagged roots are
            // plain layouts and are not passed to the mapper.
            if (parent.getChildAt(0).getTag() instanceof String) {
                // A tagged root is a data-binding layout: the mapper must give it its binding.
                assertTrue(name, DataBindingUtil.inflate(inflater, id, new FrameLayout(context), true) != null);
                bound++;
            }
        }
        // The lower bound keeps the test from passing when the loop binds nothing, for example
        // when the directory holds no tagged layouts.
        assertTrue(bound > 300);
    }
}
