/*
 * Reflects over each nested class of R, requiring every public field to hold an id that starts
 * with byte 0x7f, shares one type byte per class that no other class uses, and never repeats.
 */
package com.velvolor.base;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsFollowTheResourceIdRule() throws Exception {
        Set<Integer> ids = new HashSet<>(), types = new HashSet<>();
        for (Class<?> c : R.class.getDeclaredClasses()) {
            Field[] fields = c.getFields();
            assertTrue(c.getName(), fields.length > 0);
            // For example, 0x7f0b001c >>> 16 & 0xff gives type 0x0b.
            int type = fields[0].getInt(null) >>> 16 & 0xff;
            assertTrue("type byte shared: " + c.getName(), types.add(type));
            for (Field f : fields) {
                int id = f.getInt(null);
                assertEquals(f.getName(), 0x7f, id >>> 24);
                assertEquals(f.getName(), type, id >>> 16 & 0xff);
                assertTrue("id repeated: " + f.getName(), ids.add(id));
            }
        }
        // Each class added one distinct type, so this means seven classes.
        assertEquals(7, types.size());
        assertEquals(0x7f0b001c, R.layout.activity_main);
        assertEquals(0x7f0e001c, R.string.app_name);
    }
}
