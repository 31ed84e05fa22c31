package mars.utils;

import java.util.Random;

/**
 * Only the no-Random overloads share RANDOM; the others draw from the generator passed in.
 */
public class Numeric {
    /**
     * Floored modulo; the result has the sign of m.
     */
    public static double mod(double x, double m) {
        final double frac = x / m;
        return x - Math.floor(frac) * m;
    }    
    
    /**
     * Linear interpolation between a and b; returns correct values even outside of [0,1] range.
     * 
     * @param a
     * @param b
     * @param t
     * @return f(a,b,t)
     */
    static public double interpolateLinear(double a, double b, double t) {
        return a + (b - a) * t;
    }
    
    /**
     * Exponential interpolation between a and b; returns correct values even outside of [0,1] range.
     * 
     * @param a
     * @param b
     * @param t
     * @return f(a,b,t)
     */
    static public double interpolateExponential(double a, double b, double t) {
        // Example: a=1, b=100, t=0.5 gives 10. For fractional t, b/a must be positive, or Math.pow
        // returns NaN.
        return a * Math.pow(b/a, t);
    }
    
    /**
     * A fixed seed makes every run repeat the same sequence from all overloads that omit a Random.
     */
    static public final Random RANDOM = new Random(-7959201965151222104L);
    
    /**
     * A random number in the range [0, 1)
     * 
     * @param random
     * @return
     */
    public static double random(Random random) {
        return random.nextDouble();
    }
    
    /**
     * A random number in the range [0, 1).
     * @return
     */
    public static double random() {
        return random(RANDOM);
    }
    
    /**
     * A random number in the range [0, max)
     * 
     * @param max
     * @param random
     * @return 
     */
    public static double random(double max, Random random) {
        return max * random.nextDouble();
    }
    
    /**
     * A random number in the range [0, max)
     * 
     * @param max
     * @return
     */
    public static double random(double max) {
        return random(max, RANDOM);
    }
    
    /**
     * A random number in the range [min, max).
     * 
     * @param min
     * @param max
     * @param random
     * @return
     */
    public static double random(double min, double max, Random random) {
        // If min > max, the result lies in (max, min] instead.
        return min + (max-min) * random.nextDouble();
    }
    
    /**
     * A random number in the range [min, max).
     * 
     * @param min
     * @param max
     * @return
     */
    public static double random(double min, double max) {
        return random(min, max, RANDOM);
    }
    
    /**
     * A random number picked from a Gaussian distribution
     * with a given mean and standard deviation
     * 
     * @param mean The mean about which values will scatter.
     * @param stdev The standard deviation of how much values scatter.
     * @param random
     * @return
     */
    public static double randomGaussian(double mean, double stdev, Random random) {
        return mean + stdev * random.nextGaussian();
    }
    
    /**
     * A random number picked from a Gaussian distribution
     * with a given mean and standard deviation.
     * 
     * @param mean The mean about which values will scatter.
     * @param stdev The standard deviation of how much values scatter.
     * @return
     */
    public static double randomGaussian(double mean, double stdev) {
        return randomGaussian(mean, stdev, RANDOM);
    }        
    
    /**
     * A random number picked from a Gaussian distribution
     * with a mean of zero and the provided standard deviation.
     * 
     * @param stdev The standard deviation of how much values scatter.
     * @param random
     * @return
     */
    public static double randomGaussian(double stdev, Random random) {
        return randomGaussian(0, stdev, random);
    }
    
    /**
     * A random number picked from a Gaussian distribution
     * with a mean of zero and the provided standard deviation.
     * 
     * @param stdev The standard deviation of how much values scatter.
     * @return
     */
    public static double randomGaussian(double stdev) {
        return randomGaussian(stdev, RANDOM);
    }
    
    /**
     * A random number picked from an exponential distribution
     * with a given mean.
     * 
     * @param mean The mean value about which the distribution is exponentially scattered.
     * @param random
     * @return
     */
    public static double randomExponential(double mean, Random random) {
        // Inverse transform: -ln(U) for uniform U is exponential with mean 1. Example: U=0.5 gives
        // about 0.693*mean.
        return -mean * Math.log(random.nextDouble());
    }
    
    /**
     * A random number picked from an exponential distribution
     * with a given mean.
     * 
     * @param mean The mean value about which the distribution is exponentially scattered.
     * @return
     */
    public static double randomExponential(double mean) {
        return randomExponential(mean, RANDOM);
    }
    
    /**
     * The bounds may be given in either order: clamp(12, 10, 0) returns 10.
     */
    public static double clamp(double x, double a, double b) {
        double min;
        double max;

        if (a < b) {
            min = a;
            max = b;
        } else {
            min = b;
            max = a;
        }

        // A NaN x fails both comparisons and is returned unchanged.
        if (x < min) return min;
        if (x > max) return max;
        return x;
    }
    
    /**
     * Left-pads the absolute value of n with zeros to the given width, then prefixes
     * a minus sign for negative n; zero yields only the padding.
     */
    public static String padWithZeros(long n, int width) {
        // Zero contributes no digits, so its result is the padding alone.
        String s = n == 0 ? "" : Long.toString(Math.abs(n));
        // A width shorter than the digit count gives m <= 0, so nothing is padded and nothing is
        // truncated.
        int m = width - s.length();
        for (int i = 0; i < m; i++)
            s = "0" + s;
        // The sign goes on after padding, so width counts digits only: (-7, 3) gives "-007", four
        // characters.
        if (n < 0)
            s = "-" + s;
        return s;
    }
    
}
