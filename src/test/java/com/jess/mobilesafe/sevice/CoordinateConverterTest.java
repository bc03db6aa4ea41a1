/*
 * Checks coordinate correction against an offset grid built in memory. Every cell gets the same
 * offset, so any point inside the grid should move by exactly that amount. The grid is written
 * with ObjectOutputStream as int pairs and handed to CoordinateConverter.convert as a stream. A
 * point outside the grid must come back unchanged as the very same object.
 */
package com.jess.mobilesafe.sevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;

import org.junit.Test;

/** WGS-84 to GCJ-02 correction over a grid whose cells are all shifted by (+0.005 lng, +0.002 lat). */
public class CoordinateConverterTest {

    @Test
    public void shiftsAPointInsideTheGridAndKeepsOneOutside() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(bytes);
        // Rows are the outer loop and columns the inner one, so the 450 × 660 = 297,000 cells go
        // out row by row. Each cell writes its column-based int before its row-based int.
        for (int iy = 0; iy < 450; iy++) {
            for (int ix = 0; ix < 660; ix++) {
                out.writeInt(7200000 + ix * 10000 + 500);
                out.writeInt(1000000 + iy * 10000 + 200);
            }
        }
        out.close();

        GeoPoint shifted = CoordinateConverter.convert(30.0, 110.0, new ByteArrayInputStream(bytes.toByteArray()));
        assertEquals(30.002, shifted.lat, 1e-4);
        assertEquals(110.005, shifted.lng, 1e-4);

        // assertSame, not assertEquals, so correct must return its argument itself rather than an
        // equal copy.
        GeoPoint abroad = new GeoPoint(48.85, 2.35);
        assertSame(abroad, OffsetGrid.getInstance(null).correct(abroad));
    }
}
