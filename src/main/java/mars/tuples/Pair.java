/*
 * Holds two elements of one type in a fixed order and answers index, membership and counterpart
 * queries about them. A constructor sets the elements once, from two values, from two supplier
 * calls, or from a function given indexes 0 and 1, and they never change. map and swapped build
 * new pairs and leave this one as it is. forEach and the inner iterator both visit e0 and then e1.
 */
package mars.tuples;

import java.util.Iterator;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.IntFunction;
import java.util.function.Supplier;

public class Pair<T> implements Iterable<T> {
    private final T e0;
    private final T e1;
    
    public Pair(T e0, T e1) {
        this.e0 = e0;
        this.e1 = e1;
    }
    
    /**
     * Calls the supplier twice, first for e0 and then for e1, so a supplier that makes fresh
     * objects gives two distinct elements.
     */
    public Pair(Supplier<T> supplier) {
        this.e0 = supplier.get();
        this.e1 = supplier.get();
    }
    
    /**
     * The function receives each element's index, 0 for e0 and then 1 for e1.
     */
    public Pair(IntFunction<T> supplier) {
        this.e0 = supplier.apply(0);
        this.e1 = supplier.apply(1);
    }

    /**
     * Any index other than 0, such as 2 or -1, returns e1.
     */
    public T get(int i) {
        return (i == 0 ? e0 : e1);
    }

    /**
     * When both elements equal e, the first test matches and e1 is returned.
     */
    public T other(T e) {
        if (e.equals(e0))
            return e1;
        if (e.equals(e1))
            return e0;
        throw new IllegalArgumentException("Element " + e + " does not belong to pair " + this);
    }
    
    public int index(T e) {
        if (e0.equals(e))
            return 0;
        if (e1.equals(e))
            return 1;
        throw new IllegalArgumentException("Element " + e + " does not belong to pair " + this);
    }

    public boolean contains(T e) {
        return e0.equals(e) || e1.equals(e);
    }

    public <E> Pair<E> map(Function<T,E> function) {
        return new Pair<E>(function.apply(e0), function.apply(e1));
    }
    
    @Override
    public void forEach(Consumer<? super T> action) {
        action.accept(e0);
        action.accept(e1);
    }

    public Pair<T> swapped() {
        return new Pair<T>(e1, e0);
    }
    
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((e0 == null) ? 0 : e0.hashCode());
        result = prime * result + ((e1 == null) ? 0 : e1.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // The exact class comparison means an instance of a subclass is never equal to a plain
        // Pair.
        if (getClass() != obj.getClass())
            return false;
        Pair<?> other = (Pair<?>) obj;
        if (e0 == null) {
            if (other.e0 != null)
                return false;
        } else if (!e0.equals(other.e0))
            return false;
        if (e1 == null) {
            if (other.e1 != null)
                return false;
        } else if (!e1.equals(other.e1))
            return false;
        return true;
    }

    @Override
    public String toString() {
        return "(" + e0.toString() + "," + e1.toString() + ")";
    }

    
    class PairElementIterator implements Iterator<T> {
        /**
         * Position of the next element to return; hasNext is true only while this is 0 or 1.
         */
        int iNext = 0;
        
        @Override
        public boolean hasNext() {
            if (iNext < 2)
                return true;
            return false;
        }

        @Override
        public T next() {
            return get(iNext++);
        }
        
    }

    
    @Override
    public Iterator<T> iterator() {
        return new PairElementIterator();
    }
}
