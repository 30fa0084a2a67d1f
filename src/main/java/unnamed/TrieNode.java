/*
 * A trie keyed by the parts of a TreeKey, with one SparseArray level per part index. append walks
 * or creates child nodes for each part and stores the key on the last node, replacing any key
 * already there.
 */
package unnamed;

import android.util.SparseArray;

public final class TrieNode {
    public TreeKey value;
    public final SparseArray children;

    public TrieNode(int capacity) {
        children = new SparseArray<>(capacity);
    }

    // Adds key below this node, one level per part from startIndex up to endIndex.
    public final void append(TreeKey key, int startIndex, int endIndex) {
        int part = key.partAt(startIndex);
        TrieNode child = (TrieNode) children.get(part);
        if (child == null) {
            child = new TrieNode(1);
            // Looks up the part at startIndex a second time to use it as the key; this relies on
            // partAt returning the same value for the same index.
            children.put(key.partAt(startIndex), child);
        }
        // The recursion stops once startIndex reaches endIndex. For example, append(k, 0, 2)
        // creates nodes for parts 0, 1 and 2 and stores k on the third node.
        if (endIndex > startIndex) {
            child.append(key, startIndex + 1, endIndex);
            return;
        }
        child.value = key;
    }
}
