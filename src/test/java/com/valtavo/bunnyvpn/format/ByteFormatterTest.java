/*
 * Checks ByteFormatter: formatSize uses decimal units when its flag is true and binary units when
 * false, shows raw bytes below one unit and one decimal above, and formatMegabytes gives whole
 * mebibytes.
 */
package com.valtavo.bunnyvpn.format;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ByteFormatterTest {

    @Test
    public void formatsSizesAndMegabytes() {
        assertEquals("999 B", ByteFormatter.formatSize(999, true));
        assertEquals("1000 B", ByteFormatter.formatSize(1000, false));
        assertEquals("1.0 kB", ByteFormatter.formatSize(1000, true));
        assertEquals("1.0 KiB", ByteFormatter.formatSize(1024, false));
        assertEquals("1.5 MB", ByteFormatter.formatSize(1_500_000, true));
        assertEquals("2.0 GiB", ByteFormatter.formatSize(2L << 30, false));

        assertEquals("0", ByteFormatter.formatMegabytes(0));
        // 5,500,000 bytes is about 5.25 MiB, so the result is 5: the unit is 1,048,576 bytes.
        assertEquals("5", ByteFormatter.formatMegabytes(5_500_000));
        // 1024 * 1024 * 3 / 2 is 1,572,864 bytes, exactly 1.5 MiB, which rounds up to 2.
        assertEquals("2", ByteFormatter.formatMegabytes(1024 * 1024 * 3 / 2));
    }
}
