/*
 * Pins three R IDs to fixed values, then reflects over R's nested classes to check that every ID
 * has top byte 0x7f, shares one type byte within its class, and never repeats.
 */
package com.sellerex.books818;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void callerReadsIdsByTypeAndName() {
        assertEquals(2131427356, R.layout.activity_main);
        assertEquals(2131231206, R.id.webview);
        assertEquals(2131231071, R.id.progressBar);
    }

    @Test
    public void idsKeepPackageTypeAndAreUnique() throws Exception {
        Set<Integer> ids = new HashSet<>();
        Set<Integer> types = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Field[] fields = type.getDeclaredFields();
            // The type byte is bits 16 to 23, so 0x7f050003 gives 0x05; the first field sets it,
            // and a class with no fields would throw here.
            int typeByte = fields[0].getInt(null) >>> 16 & 0xff;
            assertTrue(type.getSimpleName(), types.add(typeByte));
            for (Field field : fields) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                assertEquals(name, 0x7f, id >>> 24);
                assertEquals(name, typeByte, id >>> 16 & 0xff);
                // The ID set spans all classes, so duplicates across types also fail.
                assertTrue(name, ids.add(id));
            }
        }
        // Exactly eight distinct type bytes must appear.
        assertEquals(8, types.size());
    }
}
