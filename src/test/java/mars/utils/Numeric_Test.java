/*
 * Checks padWithZeros on zero, one-digit, three-digit and 19-digit values, both positive and
 * negative, at widths below, equal to and above the digit count.
 */
package mars.utils;

import org.junit.After;
import org.junit.Assert;
import org.junit.Test;

public class Numeric_Test {

    @After
    public void tearDown() throws Exception {
    }

    @Test
    public void testPadWithZeros() throws Exception {
        // Zero contributes no digits, so width 0 gives an empty string and width 3 gives three
        // zeros.
        Assert.assertEquals("", Numeric.padWithZeros( 0, 0));
        Assert.assertEquals("0", Numeric.padWithZeros( 0, 1));
        Assert.assertEquals("000", Numeric.padWithZeros( 0, 3));
        Assert.assertEquals("7", Numeric.padWithZeros( 7, 0));
        Assert.assertEquals("7", Numeric.padWithZeros( 7, 1));
        Assert.assertEquals("007", Numeric.padWithZeros( 7, 3));
        
        Assert.assertEquals("666", Numeric.padWithZeros( 666, 0));
        Assert.assertEquals("666", Numeric.padWithZeros( 666, 3));
        Assert.assertEquals("00666", Numeric.padWithZeros( 666, 5));
        // For 666 at width 26, 26 - 3 = 23 zeros are prepended.
        Assert.assertEquals("00000000000000000000000666", Numeric.padWithZeros( 666, 26));
        
        // A width smaller than the digit count leaves the number whole rather than cutting it.
        Assert.assertEquals("1234567890123456789", Numeric.padWithZeros( 1234567890123456789L, 6));
        Assert.assertEquals("1234567890123456789", Numeric.padWithZeros( 1234567890123456789L, 19));
        Assert.assertEquals("00000001234567890123456789", Numeric.padWithZeros( 1234567890123456789L, 26));
        
        Assert.assertEquals("-7", Numeric.padWithZeros( -7, 0));
        Assert.assertEquals("-7", Numeric.padWithZeros( -7, 1));
        // Width counts digits only: -7 at width 3 pads "7" to "007" and then prefixes the sign,
        // giving four characters.
        Assert.assertEquals("-007", Numeric.padWithZeros( -7, 3));
        
        Assert.assertEquals("-666", Numeric.padWithZeros( -666, 0));
        Assert.assertEquals("-666", Numeric.padWithZeros( -666, 3));
        Assert.assertEquals("-00666", Numeric.padWithZeros( -666, 5));
        Assert.assertEquals("-00000000000000000000000666", Numeric.padWithZeros( -666, 26));
        
        Assert.assertEquals("-1234567890123456789", Numeric.padWithZeros( -1234567890123456789L, 6));
        Assert.assertEquals("-1234567890123456789", Numeric.padWithZeros( -1234567890123456789L, 19));
        Assert.assertEquals("-00000001234567890123456789", Numeric.padWithZeros( -1234567890123456789L, 26));
    }
}
