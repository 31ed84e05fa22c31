/*
 * Package-private source of a current time, implemented by the system clock and by Timer.
 */
package mars.time;

interface TimeProvider {
    double getTime();
}
