/*
 * Robolectric tests that check generated resource ids resolve to the expected strings, tag keys,
 * colors and dialog style. Each test also checks that every field of one nested id class names a
 * resource whose type matches the class's simple name and whose entry name matches the field.
 */
package com.google.accompanist.drawablepainter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Context context = RuntimeEnvironment.getApplication();

    // Each field of the class must name a resource of the class's type and the field's name.
    private void assertEveryIdNamed(Class<?> type) throws Exception {
        Resources resources = context.getResources();
        for (Field field : type.getDeclaredFields()) {
            // Reading with a null instance works only for static int fields; any other field
            // throws here.
            int id = field.getInt(null);
            assertEquals(type.getSimpleName(), resources.getResourceTypeName(id));
            assertEquals(field.getName(), resources.getResourceEntryName(id));
        }
    }

    @Test
    public void strings() throws Exception {
        assertEquals("Close sheet", context.getString(R.string.close_sheet));
        // The template is formatted with the argument 42, giving "42 percent".
        assertEquals("42 percent", context.getString(R.string.template_percent, 42));
        assertEveryIdNamed(R.string.class);
    }

    @Test
    public void viewIds() throws Exception {
        View view = new View(context);
        // The keyed setTag throws IllegalArgumentException for keys that are not resource ids, so
        // this also checks the id is usable as a tag key.
        view.setTag(R.id.wrapped_composition_tag, "composition");
        assertEquals("composition", view.getTag(R.id.wrapped_composition_tag));
        assertEveryIdNamed(R.id.class);
    }

    @Test
    public void colors() throws Exception {
        // The ARGB value 0xFF000000 is fully opaque black.
        assertEquals(0xFF000000, context.getColor(R.color.vector_tint_color));
        assertEveryIdNamed(R.color.class);
    }

    @Test
    public void dialogWindowTheme() throws Exception {
        Dialog dialog = new Dialog(context, R.style.DialogWindowTheme);
        dialog.show();
        assertTrue(dialog.isShowing());
        TypedValue floating = new TypedValue();
        // Resolution returns true only if the theme defines the attribute, and a nonzero data
        // value means the boolean is true.
        assertTrue(dialog.getContext().getTheme().resolveAttribute(android.R.attr.windowIsFloating, floating, true));
        assertNotEquals(0, floating.data);
        assertEveryIdNamed(R.style.class);
    }
}
