package unnamed;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Stands in for Glide's DiskLruCacheWrapper (without its size limit): one file per key in
 * directory, named by the SHA-256 of the key's disk-cache bytes.
 */
public final class FileDiskCache implements DiskCache {
    public final File directory;

    public FileDiskCache(File directory) {
        this.directory = directory;
    }

    @Override
    public File get(ResourceKey key) {
        File file = fileFor(key);
        return file.exists() ? file : null;
    }

    // An entry already there is kept; a failed write leaves none.
    @Override
    public synchronized void put(ResourceKey key, Writer writer) {
        File file = fileFor(key);
        if (file.exists()) {
            return;
        }
        File temp = new File(directory, file.getName() + ".tmp");
        if (!writer.write(temp) || !temp.renameTo(file)) {
            temp.delete();
        }
    }

    @Override
    public void delete(ResourceKey key) {
        fileFor(key).delete();
    }

    private File fileFor(ResourceKey key) {
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        key.updateDiskCacheKey(digest);
        StringBuilder name = new StringBuilder();
        for (byte b : digest.digest()) {
            name.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return new File(directory, name.toString());
    }
}
