package unnamed;

import java.io.File;

/** Stands in for Fresco's FileBinaryResource: a file. */
public final class FileRef {
    public final File file;

    public FileRef(File file) {
        this.file = file;
    }
}
