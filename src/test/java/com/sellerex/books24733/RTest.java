/*
 * Checks by reflection that each static int field in R's nested classes has top byte 0x7f, matches
 * its class's first field in the upper 16 bits, and is unique across all classes.
 */
package com.sellerex.books24733;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
  @Test
  public void idsCarryPackageAndTypeBytesAndStandOnce() throws Exception {
    Set<Integer> seen = new HashSet<>();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      Field[] fields = type.getDeclaredFields();
      assertTrue(type.getSimpleName(), fields.length > 0);
      // The upper 16 bits keep both top bytes, so each field must match the first in both.
      int typeByte = fields[0].getInt(null) >>> 16;
      for (Field f : fields) {
        int id = f.getInt(null);
        assertEquals(f.getName(), 0x7f, id >>> 24);
        assertEquals(f.getName(), typeByte, id >>> 16);
        // One set spans every class, so a repeat anywhere fails.
        assertTrue(f.getName() + " twice", seen.add(id));
      }
    }
    // A wrong class count fails here even when every id passes.
    assertEquals(8, R.class.getDeclaredClasses().length);
  }
}
