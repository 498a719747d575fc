/*
 * Inflates every generated view binding found next to AboutusBinding, calling its static inflate
 * method by reflection, and then three layouts directly, all under the app theme.
 */
package com.bravevel.agro_vendor_panel.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.bravevel.agro_vendor_panel.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    /** Every layout inflates under the app theme, and each binding finds its views with their types. */
    @Test
    public void everyLayoutInflates() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Dellorto));
        // Lists the class files in the folder that holds AboutusBinding.class, so this works only
        // when the test classes sit in a directory, not in a jar.
        String[] bindings = new File(AboutusBinding.class.getResource("AboutusBinding.class").toURI())
                .getParentFile().list((dir, name) -> name.endsWith("Binding.class"));
        for (String binding : bindings) {
            Class<?> type = Class.forName(LayoutsTest.class.getPackage().getName() + "." + binding.replace(".class", ""));
            assertNotNull(binding, type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater));
        }
        // Fixes the count at 25, so adding or removing a bound layout means changing this number.
        assertEquals(25, bindings.length);
        for (int layout : new int[]{R.layout.update_app_popup, R.layout.slider_item_view, R.layout.progress_loading_dialog}) {
            assertNotNull(inflater.inflate(layout, null));
        }
    }
}
