/*
 * Checks Pair as an ordered two-element container: indexing, iteration by both for-each and
 * forEach, and element-wise map. It also checks the lookups other and index, which reject values
 * not in the pair with IllegalArgumentException.
 */
package mars.tuples;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.junit.Test;

public class PairTest {
    @Test
    public void holdsTwoElementsInOrder() {
        Pair<String> p = new Pair<>("a", "bb");
        assertEquals("a", p.get(0));
        assertEquals("bb", p.get(1));
        List<String> seen = new ArrayList<>();
        for (String s : p) seen.add(s);
        p.forEach(seen::add);
        assertEquals(List.of("a", "bb", "a", "bb"), seen);
        Iterator<String> it = p.iterator();
        it.next();
        it.next();
        assertFalse(it.hasNext());
        // map applies the function to each element in order, and the resulting pair compares equal
        // by content.
        assertEquals(new Pair<>(1, 2), p.map(String::length));
    }

    @Test
    public void membership() {
        Pair<String> p = new Pair<>("a", "b");
        assertEquals("b", p.other("a"));
        assertEquals("a", p.other("b"));
        assertEquals(0, p.index("a"));
        assertEquals(1, p.index("b"));
        assertTrue(p.contains("b"));
        assertFalse(p.contains("c"));
        // When both elements are equal, other returns that same value rather than failing.
        assertEquals("x", new Pair<>("x", "x").other("x"));
        try {
            p.other("c");
            fail();
        } catch (IllegalArgumentException e) {
        }
        try {
            p.index("c");
            fail();
        } catch (IllegalArgumentException e) {
        }
    }
}
