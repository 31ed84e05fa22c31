/*
 * Reports System.nanoTime in seconds through one shared INSTANCE; only differences between
 * readings are meaningful.
 */
package mars.time;

public class TimeProviderSystem implements TimeProvider {

    public static TimeProviderSystem INSTANCE = new TimeProviderSystem();

    @Override
    public double getTime() {
        return 1e-9 * System.nanoTime();
    }
}
