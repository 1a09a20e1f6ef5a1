package app.clean.core;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class SizeFormatterTest {

    @Test
    public void splitsNumberAndUnitAtUnitEdges() {
        assertArrayEquals(new String[]{"1023", "B"}, SizeFormatter.format(1023));
        assertArrayEquals(new String[]{"1.0", "KB"}, SizeFormatter.format(1024));
        assertArrayEquals(new String[]{"1.5", "KB"}, SizeFormatter.format(1536));
        // Just under 1 MB would round to "1024.0 KB", so it moves up a unit.
        assertArrayEquals(new String[]{"1.0", "MB"}, SizeFormatter.format(1048575));
        assertArrayEquals(new String[]{"1.0", "GB"}, SizeFormatter.format(1073741824L));
        assertArrayEquals(new String[]{"2048.0", "TB"}, SizeFormatter.format(2048L << 40));
    }
}
