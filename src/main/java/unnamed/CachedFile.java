/*
 * Pairs a file with a name; -1 in size and lastModified means the value has not been read yet.
 */
package unnamed;

import java.io.File;

public final class CachedFile {
    public long lastModified;
    public final String name;
    public final FileRef fileRef;
    public long size;

    public CachedFile(File file, String name) {
        this.name = name;
        this.fileRef = new FileRef(file);
        this.size = -1L;
        this.lastModified = -1L;
    }

    /**
     * The file is read only while the cached value is negative, so a missing file's 0 is cached
     * too.
     */
    public final long getLastModified() {
        long lastModified = this.lastModified;
        if (lastModified < 0) {
            lastModified = this.fileRef.file.lastModified();
            this.lastModified = lastModified;
        }
        return lastModified;
    }
}
