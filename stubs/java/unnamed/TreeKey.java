package unnamed;

/** Stands in for emoji2's TypefaceEmojiRasterizer as a trie key: its code points. */
public final class TreeKey {
    private final int[] parts;

    public TreeKey(int... parts) {
        this.parts = parts;
    }

    public int partAt(int index) {
        return parts[index];
    }
}
