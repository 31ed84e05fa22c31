/*
 * Affine transforms for mapping points between coordinate systems; they can be composed, inverted
 * and converted to a JavaFX Affine.
 */
package mars.geometry;

import javafx.scene.transform.Affine;

/**
 * An immutable 2D affine transformation with the matrix rows (a b c) and (d e f): a point (x, y)
 * maps to (a·x + b·y + c, d·x + e·y + f).
 */
public class Transformation {
    
    private final double a, b, c,
                         d, e, f;
    
    public Transformation(double a, double b, double c,
                          double d, double e, double f) {
        this.a = a; this.b = b; this.c = c;
        this.d = d; this.e = e; this.f = f;
    }
    
    public static Transformation identity() {
        return new Transformation(1, 0, 0,
                                  0, 1, 0);
    }
    
    public Vector applyTo(Vector v) {
        return new Vector(a * v.x + b * v.y + c,
                          d * v.x + e * v.y + f);
    }
    
    /**
     * The composition that applies t first and this second: x maps to this(t(x)).
     */
    public Transformation applyAfter(Transformation t) {
        // Matrix product this·t with the implicit row (0 0 1): scaling by 2 after a shift of c = 1
        // maps x = 3 to 8.
        return new Transformation(
                a * t.a + b * t.d, a * t.b + b * t.e, a * t.c + b * t.f + c,
                d * t.a + e * t.d, d * t.b + e * t.e, d * t.c + e * t.f + f);
    }
    
    public Transformation inverse() {
        // A zero determinant gives infinite or NaN entries; for a = e = 2 the inverse has a = e =
        // 0.5.
        double det = a * e - b * d;
        return new Transformation(
                 e / det, -b / det, (b * f - c * e) / det,
                -d / det,  a / det, (c * d - a * f) / det);
    }
    
    public Affine asAffine() {
        // The argument order matches JavaFX Affine: mxx, mxy, tx, myx, myy, ty.
        return new Affine(a, b, c,
                          d, e, f);
    }
    
}
