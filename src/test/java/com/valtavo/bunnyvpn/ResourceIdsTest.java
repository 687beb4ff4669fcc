/*
 * Checks that DrawableIds and StringIds hold real resource ids: for each public field, the
 * resource with that id must have an entry name equal to the field's name and a type matching its
 * class, drawable or string. The field name is the message of the type assertion, so a failure
 * names the constant.
 */
package com.valtavo.bunnyvpn;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import app.resources.DrawableIds;
import app.resources.StringIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {

    @Test
    public void everyConstantIsTheIdOfItsName() throws IllegalAccessException {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        for (Class<?> ids : new Class<?>[] {DrawableIds.class, StringIds.class}) {
            String type = ids == DrawableIds.class ? "drawable" : "string";
            for (Field field : ids.getFields()) {
                // getInt(null) reads a static int field; the loop expects every public field of
                // these classes to be one.
                int id = field.getInt(null);
                assertEquals(field.getName(), resources.getResourceEntryName(id));
                assertEquals(field.getName(), type, resources.getResourceTypeName(id));
            }
        }
    }
}
