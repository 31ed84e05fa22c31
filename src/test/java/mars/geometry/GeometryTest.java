/*
 * Checks Transformation composition, inversion and agreement with JavaFX Affine. It checks how
 * View maps world and view space to pixels on a 801 × 601 view, then Vector arithmetic, equality
 * and random sampling.
 */
package mars.geometry;

import static org.junit.Assert.*;

import java.util.Random;

import javafx.scene.transform.Affine;
import mars.drawingx.Fx;
import mars.drawingx.drawing.View;
import org.junit.Test;

public class GeometryTest {

    /**
     * Compares both coordinates with a tolerance of 1e-9.
     */
    static void assertVector(double x, double y, Vector v) {
        assertEquals(x, v.x, 1e-9);
        assertEquals(y, v.y, 1e-9);
    }

    @Test
    public void applyAfterAppliesItsArgumentFirstAndInverseUndoes() {
        Transformation translate = new Transformation(1, 0, 10, 0, 1, 0);
        Transformation scale = new Transformation(2, 0, 0, 0, 2, 0);
        // Translate runs first: (1, 1) becomes (11, 1) and then, doubled, (22, 2).
        assertVector(22, 2, scale.applyAfter(translate).applyTo(new Vector(1, 1)));
        // Scale runs first: (1, 1) becomes (2, 2) and then (12, 2).
        assertVector(12, 2, translate.applyAfter(scale).applyTo(new Vector(1, 1)));

        Transformation t = new Transformation(1, 2, 3, -4, 5, 6);
        assertVector(7, -8, t.inverse().applyTo(t.applyTo(new Vector(7, -8))));
        Affine a = t.asAffine();
        // asAffine must map the point exactly as applyTo does.
        assertVector(a.transform(7, -8).getX(), a.transform(7, -8).getY(), t.applyTo(new Vector(7, -8)));
    }

    @Test
    public void viewMapsCornersAndPointerThroughItsTransformations() {
        View view = Fx.view(801, 601);
        // The world origin lands on pixel (400, 300), with y up.
        assertVector(400, 300, view.getTransformationWorldTotal().applyTo(Vector.ZERO));
        // With y up, pixel rows 0 to 601 span world y from 300 down to -301, and columns span x
        // from -400 to 401.
        assertVector(-400, -301, view.getCornerLowerLeft());
        assertVector(401, 300, view.getCornerUpperRight());
        // Pixel (410, 280) is 10 right of and 20 above the origin, so the world point is (10, 20).
        assertVector(10, 20, view.getTransformationWorldTotal().inverse().applyTo(new Vector(410, 280)));

        view.setUsingWorldSpace(false);
        assertVector(0, 0, view.getCornerLowerLeft());
        assertVector(801, 601, view.getSize());
        // View space keeps the pixel origin at the lower left, so pixel y 20 becomes 601 - 20 =
        // 581.
        assertVector(10, 581, view.getTransformationViewTotal().inverse().applyTo(new Vector(10, 20)));

        // A user transformation is applied before the base one.
        view.setTransformation(new Transformation(2, 0, 0, 0, 2, 0));
        // Scaling by 2 halves the visible size: 801 / 2 and 601 / 2.
        assertVector(400.5, 300.5, view.getSize());
    }

    @Test
    public void vectorArithmeticAndEquality() {
        Vector v = new Vector(3, -4);
        assertEquals(5, v.norm(), 1e-12);
        assertVector(-3, 4, v.inverse());
        assertVector(0, 1, Vector.UNIT_X.rotate(Math.PI / 2));
        assertVector(0, 2, Vector.polar(2, Math.PI / 2));
        assertVector(4, 3, v.perp());
        assertVector(6, -8, v.normalizedTo(10));
        // The result is non-negative per axis: -3 mod 4 is 1 and 7 mod 5 is 2.
        assertVector(1, 2, new Vector(-3, 7).mod(new Vector(4, 5)));
        assertVector(2, 0.5, Vector.lerp(Vector.ZERO, new Vector(4, 1), 0.5));
        assertEquals(new Vector(3, -4), v);
        assertEquals(new Vector(3, -4).hashCode(), v.hashCode());
        assertNotEquals(new Vector(3, 4), v);
    }

    @Test
    public void randomVectorsStayInTheirRanges() {
        // A fixed seed makes the in-circle samples repeat from run to run.
        Random random = new Random(1);
        Vector p = new Vector(-10, 5), d = new Vector(20, 2);
        for (int i = 0; i < 1000; i++) {
            assertTrue(Vector.randomInCircle(3, random).norm() <= 3);
            assertEquals(3, Vector.randomOnCircle(3).norm(), 1e-9);
            Vector q = Vector.randomInRect(p, d).sub(p);
            // Samples must lie in the half-open rectangle starting at p with size d.
            assertTrue(q.x >= 0 && q.x < d.x && q.y >= 0 && q.y < d.y);
        }
    }
}
