/*
 * 2D vectors used for positions, velocities and sizes throughout the drawings, offering
 * arithmetic, geometry, random sampling and value equality, all on the public final x and y.
 */
package mars.geometry;

import java.util.Random;

import javafx.geometry.Point2D;
import mars.utils.Numeric;

/**
 * An immutable 2D vector. Every operation returns a new vector; angles are in radians,
 * counterclockwise from the x axis.
 */
public class Vector {
    
    public static final Vector ZERO     = new Vector(0, 0);
    public static final Vector UNIT_X   = new Vector(1, 0);
    public static final Vector UNIT_Y   = new Vector(0, 1);
    public static final Vector DIAGONAL = new Vector(1, 1);
    
    public final double x, y;
    
    public Vector(double x, double y) {
        this.x = x;
        this.y = y;
    }
    
    /**
     * The vector (d, d).
     */
    public Vector(double d) {
        this(d, d);
    }
    
    public Vector(Point2D p) {
        this(p.getX(), p.getY());
    }
    
    /**
     * The angle phi is in radians from the x axis: polar(2, π/2) is (0, 2) up to rounding.
     */
    public static Vector polar(double r, double phi) {
        return new Vector(r * Math.cos(phi), r * Math.sin(phi));
    }
    
    /**
     * a at t = 0, b at t = 1, extrapolated outside [0, 1].
     */
    public static Vector lerp(Vector a, Vector b, double t) {
        // With t = 0.25 from (0, 0) to (4, 8), the result is (1, 2).
        return a.add(b.sub(a).mul(t));
    }
    
    // ARITHMETIC
    
    public Vector add(Vector o) {
        return new Vector(x + o.x, y + o.y);
    }
    
    public Vector sub(Vector o) {
        return new Vector(x - o.x, y - o.y);
    }
    
    public Vector mul(double k) {
        return new Vector(x * k, y * k);
    }
    
    /**
     * Component-wise product.
     */
    public Vector mul(Vector o) {
        return new Vector(x * o.x, y * o.y);
    }
    
    public Vector div(double k) {
        // Dividing by zero gives infinite or NaN components, not an exception.
        return new Vector(x / k, y / k);
    }
    
    /**
     * Component-wise quotient.
     */
    public Vector div(Vector o) {
        return new Vector(x / o.x, y / o.y);
    }
    
    /**
     * Component-wise floored modulo, as Numeric.mod.
     */
    public Vector mod(Vector m) {
        return new Vector(Numeric.mod(x, m.x), Numeric.mod(y, m.y));
    }
    
    public Vector abs() {
        return new Vector(Math.abs(x), Math.abs(y));
    }
    
    /**
     * The smaller component.
     */
    public double min() {
        return Math.min(x, y);
    }
    
    /**
     * The opposite vector, -v.
     */
    public Vector inverse() {
        return new Vector(-x, -y);
    }
    
    // GEOMETRY
    
    public double norm() {
        // Math.hypot avoids overflow in the intermediate squares.
        return Math.hypot(x, y);
    }
    
    public double distanceTo(Vector o) {
        return sub(o).norm();
    }
    
    public Vector normalized() {
        // The zero vector divides by zero and yields NaN components.
        return div(norm());
    }
    
    public Vector normalizedTo(double length) {
        // (3, 4) normalizedTo 10 gives (6, 8); a zero vector yields NaN.
        return mul(length / norm());
    }
    
    /**
     * Rotated by a quarter turn counterclockwise.
     */
    public Vector perp() {
        // (1, 0) becomes (0, 1).
        return new Vector(-y, x);
    }
    
    public Vector rotate(double angle) {
        double c = Math.cos(angle), s = Math.sin(angle);
        // This is the standard rotation matrix; a quarter turn agrees with perp.
        return new Vector(c * x - s * y, s * x + c * y);
    }
    
    public boolean isZero() {
        // Unlike equals, this uses ==, so -0.0 counts as zero here, while equals(ZERO) is false
        // for (-0.0, 0).
        return x == 0 && y == 0;
    }
    
    // RANDOM
    
    /**
     * Uniform in the rectangle from the origin with size d.
     */
    public static Vector randomInRect(Vector d) {
        return new Vector(Numeric.random(d.x), Numeric.random(d.y));
    }
    
    /**
     * Uniform in the rectangle with corner p and size d.
     */
    public static Vector randomInRect(Vector p, Vector d) {
        return p.add(randomInRect(d));
    }
    
    /**
     * Uniform in the disc of radius r around the origin.
     */
    public static Vector randomInCircle(double r, Random random) {
        // The square root of a uniform number keeps the density even over the area; a uniform
        // radius would crowd points near the centre.
        return polar(r * Math.sqrt(random.nextDouble()), Numeric.random(2 * Math.PI, random));
    }
    
    public static Vector randomInCircle(double r) {
        // Uses the shared Numeric.RANDOM generator.
        return randomInCircle(r, Numeric.RANDOM);
    }
    
    /**
     * Uniform on the circle of radius r around the origin.
     */
    public static Vector randomOnCircle(double r) {
        return polar(r, Numeric.random(2 * Math.PI));
    }
    
    /**
     * Both components independently Gaussian with mean 0.
     */
    public static Vector randomGaussian(double stdev) {
        return new Vector(Numeric.randomGaussian(stdev), Numeric.randomGaussian(stdev));
    }
    
    // OBJECT
    
    @Override
    public boolean equals(Object o) {
        if(!(o instanceof Vector))
            return false;
        Vector v = (Vector) o;
        // Double.compare makes NaN equal to NaN and tells 0.0 from -0.0, as Double.hashCode does,
        // so equals and hashCode agree.
        return Double.compare(x, v.x) == 0 && Double.compare(y, v.y) == 0;
    }
    
    @Override
    public int hashCode() {
        return 31 * Double.hashCode(x) + Double.hashCode(y);
    }
    
    @Override
    public String toString() {
        // Prints two decimals in the default locale, which may use a comma as the separator.
        return String.format("(%.2f, %.2f)", x, y);
    }
    
}
