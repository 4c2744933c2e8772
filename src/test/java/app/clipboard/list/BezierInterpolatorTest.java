/*
 * Checks a BezierInterpolator built from 0.25, 0.1, 0.25, 1: it starts at 0, never falls over 100
 * steps and ends at 1, and it can be evaluated again from the start afterwards.
 */
package app.clipboard.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class BezierInterpolatorTest {
    @Test
    public void runsFromZeroToOneWithoutFallingAndStartsOver() {
        BezierInterpolator interpolator = new BezierInterpolator(0.25f, 0.1f, 0.25f, 1f);
        assertEquals(0f, interpolator.getInterpolation(0f), 0f);
        float last = 0f;
        for (int i = 1; i <= 100; i++) {
            float value = interpolator.getInterpolation(i / 100f);
            assertTrue("falls at " + i, value >= last);
            last = value;
        }
        assertEquals(1f, last, 0f);
        // After the run reaches 1, searchIndex is back at 0.
        assertEquals(0, interpolator.searchIndex);
        assertEquals(0f, interpolator.getInterpolation(0f), 0f);
        assertTrue(interpolator.getInterpolation(0.5f) < 1f);
    }
}
