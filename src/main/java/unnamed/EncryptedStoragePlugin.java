/*
 * Supplies a storage root path and secret key to the other side of the "zg.storage" channel. On
 * attach, a TaggedHandler bound to this plugin answers the channel, and createStorageConfig builds
 * the reply. That method makes sure a no-backup directory exists. It then gets or creates an
 * AES-GCM wrapping key in the Android keystore, and either unwraps the stored random key from
 * key.envelope or generates a new key and seals it there. The keystore key, the envelope and the
 * data file must appear in that order. If a later one exists without an earlier one, the method
 * throws IllegalStateException instead of making a new key. It reads context, so it must run after
 * onAttachedToEngine.
 */
package unnamed;

import static android.security.keystore.KeyProperties.BLOCK_MODE_GCM;
import static android.security.keystore.KeyProperties.ENCRYPTION_PADDING_NONE;
import static android.security.keystore.KeyProperties.KEY_ALGORITHM_AES;
import static android.security.keystore.KeyProperties.PURPOSE_DECRYPT;
import static android.security.keystore.KeyProperties.PURPOSE_ENCRYPT;
import static java.nio.charset.StandardCharsets.US_ASCII;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.util.AtomicFile;
import android.util.Base64;

import java.io.File;
import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.HashMap;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

public final class EncryptedStoragePlugin implements EnginePlugin {
  public Context context;
  public MessageChannel channel;

  @Override
  public void onAttachedToEngine(PluginBinding binding) {
    context = binding.applicationContext;
    channel = new MessageChannel(binding.binaryMessenger, "zg.storage");
    channel.setMethodCallHandler(new TaggedHandler(this, (byte) 7));
  }

  /**
   * synchronized so two callers cannot both find no key and each generate and write a different
   * one.
   */
  public synchronized HashMap createStorageConfig()
      throws IOException, InvalidAlgorithmParameterException, InvalidKeyException,
          KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException,
          UnrecoverableKeyException, CertificateException, BadPaddingException,
          IllegalBlockSizeException, NoSuchPaddingException {
    var storageDir = new File(context.getNoBackupFilesDir(), "zg_encrypted_storage");
    if (!storageDir.isDirectory() && !storageDir.mkdirs()) {
      throw new IOException("Storage directory unavailable");
    }

    var wrappingKeyAlias = context.getPackageName() + ".zg.mmkv.key.v1";
    var keyStore = KeyStore.getInstance("AndroidKeyStore");
    // The keystore must be loaded before containsAlias or getKey; the Android keystore takes null
    // here, with no stream or password.
    keyStore.load(null);

    var keyEnvelope = new AtomicFile(new File(storageDir, "key.envelope"));
    SecretKey wrappingKey;
    if (keyStore.containsAlias(wrappingKeyAlias)) {
      wrappingKey = (SecretKey) keyStore.getKey(wrappingKeyAlias, null);
    } else {
      // An envelope on disk was sealed by a keystore key that is now gone, and a freshly generated
      // key would only fail its GCM tag check, so stop here.
      if (keyEnvelope.getBaseFile().exists()) {
        throw new IllegalStateException("Missing wrapping key");
      }
      var generator = KeyGenerator.getInstance(KEY_ALGORITHM_AES, "AndroidKeyStore");
      var spec =
          new KeyGenParameterSpec.Builder(
                  wrappingKeyAlias, PURPOSE_ENCRYPT | PURPOSE_DECRYPT)
              .setBlockModes(BLOCK_MODE_GCM)
              .setEncryptionPaddings(ENCRYPTION_PADDING_NONE)
              .build();
      generator.init(spec);
      wrappingKey = generator.generateKey();
    }

    var cipher = Cipher.getInstance("AES/GCM/NoPadding");
    String encryptionKey;
    if (keyEnvelope.getBaseFile().exists()) {
      // The envelope is Base64(IV), then ':', then Base64(ciphertext with tag), as written below;
      // the 128-bit tag length must match the one used when sealing.
      var components = new String(keyEnvelope.readFully(), US_ASCII).split(":");
      cipher.init(
          Cipher.DECRYPT_MODE,
          wrappingKey,
          new GCMParameterSpec(128, Base64.decode(components[0], Base64.NO_WRAP)));
      encryptionKey =
          new String(cipher.doFinal(Base64.decode(components[1], Base64.NO_WRAP)), US_ASCII);
    } else {
      // A data file without its envelope was encrypted with a key that can no longer be recovered,
      // so a new random key would not open it.
      if (new File(storageDir, "zg.encrypted.v1").exists()) {
        throw new IllegalStateException("Missing key envelope");
      }
      // 24 random bytes encode to exactly 32 Base64 characters with no padding, since 24 is a
      // multiple of 3. The ASCII of that string, not the raw bytes, is what gets sealed and
      // returned.
      var newEncryptionKey = new byte[24];
      new SecureRandom().nextBytes(newEncryptionKey);
      encryptionKey = Base64.encodeToString(newEncryptionKey, Base64.NO_WRAP);
      // No IV is passed, so the keystore picks a fresh one; it is read back with getIV after init
      // and stored beside the ciphertext.
      cipher.init(Cipher.ENCRYPT_MODE, wrappingKey);
      var envelope =
          Base64.encodeToString(cipher.getIV(), Base64.NO_WRAP)
              + ":"
              + Base64.encodeToString(cipher.doFinal(encryptionKey.getBytes(US_ASCII)), Base64.NO_WRAP);
      // AtomicFile writes to a side file and replaces key.envelope only in finishWrite; failWrite
      // discards the side file. A failed write therefore never leaves a half envelope that the
      // existence checks above would trust.
      var output = keyEnvelope.startWrite();
      try {
        output.write(envelope.getBytes(US_ASCII));
        keyEnvelope.finishWrite(output);
      } catch (Exception error) {
        keyEnvelope.failWrite(output);
        throw error;
      }
    }

    var storageConfig = new HashMap<String, Object>();
    storageConfig.put("root", storageDir.getAbsolutePath());
    storageConfig.put("key", encryptionKey);
    return storageConfig;
  }

  @Override
  public void onDetachedFromEngine(PluginBinding binding) {
    channel.setMethodCallHandler(null);
  }
}
