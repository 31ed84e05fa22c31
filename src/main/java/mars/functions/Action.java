/*
 * A no-argument callback, usable as a lambda or method reference.
 */
package mars.functions;

/**
 * An action that takes no arguments and returns nothing.
 */
@FunctionalInterface
public interface Action {
    public void perform();
}
