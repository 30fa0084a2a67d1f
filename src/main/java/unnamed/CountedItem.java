/*
 * Contract for any object that reports an integer count through getCount.
 */
package unnamed;

public interface CountedItem {
    int getCount();
}
