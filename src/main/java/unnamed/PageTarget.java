/*
 * Page action that names a target page number; it is compared, hashed and printed by that number
 * alone.
 */
package unnamed;

public final class PageTarget implements PageAction {
    public final int pageNum;

    public PageTarget(int pageNum) {
        this.pageNum = pageNum;
    }

    @Override
    public final boolean equals(Object obj) {
        final PageTarget pageTarget;
        if (this == obj) return true;
        if (obj instanceof PageTarget) {
            pageTarget = (PageTarget) obj;
        } else {
            pageTarget = null;
        }
        // A null or non-PageTarget argument leaves pageTarget null, so equals returns false.
        return pageTarget != null && pageNum == pageTarget.pageNum;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the number itself, so page 7 hashes to 7.
        return Integer.hashCode(pageNum);
    }

    @Override
    public final String toString() {
        return ProtoEncoder.formatInt(pageNum, "ToPage(pageNum=", ")");
    }
}
