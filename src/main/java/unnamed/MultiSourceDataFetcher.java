/*
 * Loads a resource in one of three ways chosen by the kind byte. Kind 0 looks up the _data column
 * for a content Uri and delivers a File. Kind 1 turns a byte array into the converter's data type.
 * Kind 2, the default branch, decodes a data-URI string into a ByteArrayInputStream, which cleanup
 * later closes. The meaning of source and stream depends on the kind, and every branch delivers or
 * fails synchronously inside loadData.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class MultiSourceDataFetcher implements ResourceFetcher {
   /**
    * Only the _data column is requested, which holds the file path of the queried row.
    */
   public static final String[] PROJECTION = new String[]{"_data"};
   public final byte kind;
   public final Object source;
   /**
    * Holds the Uri for kind 0 and the converter for kind 1; for kind 2 it is null until loadData
    * stores the decoded stream.
    */
   public Object stream;

   public MultiSourceDataFetcher(Object source, Object stream, byte kind) {
      super();
      this.kind = kind;
      this.source = source;
      this.stream = stream;
   }

   /**
    * Always kind 2: source is the data-URI string, and stream stays null until loadData decodes
    * it.
    */
   public MultiSourceDataFetcher(String source, DataUriStreamFactory streamFactory) {
      this.kind = 2;
      this.source = source;
   }

   private void cancelFilePathFetch() {}

   private void cancelByteArrayFetch() {}

   private void cancelDataUriFetch() {}

   private void cleanupFilePathFetch() {}

   private void cleanupByteArrayFetch() {}

   @Override
   public Class getDataClass() {
      Class dataClass;
      switch(this.kind) {
         case 0:
            dataClass = File.class;
            break;
         case 1:
            // For kind 1, the data class is whatever the converter produces.
            dataClass = ((ByteArrayConverter)this.stream).getDataClass();
            break;
         default:
            dataClass = InputStream.class;
      }

      return dataClass;
   }

   @Override
   public void cleanup() {
      switch(this.kind) {
         case 0:
         case 1:
            break;
         default:
            try {
               // A failed decode leaves no stream to close.
               if (this.stream != null) {
                  ((ByteArrayInputStream)this.stream).close();
               }
            } catch (IOException e) {
            }
      }
   }

   @Override
   public void cancel() {
      // There is nothing to cancel for any kind, since loadData finishes its work before it
      // returns.
      switch(this.kind) {
         case 0:
         case 1:
         case 2:
         default:
      }
   }

   @Override
   public void loadData(FetchPriority priority, DataCallback callback) {
      Object source = this.source;
      switch(this.kind) {
         case 0: {
            ContentResolver resolver = ((Context)source).getContentResolver();
            Uri uri = (Uri)this.stream;
            // The query returns null when the resolver cannot serve the Uri; that case, like an
            // empty cursor, leaves filePath null.
            Cursor cursor = resolver.query(uri, PROJECTION, null, null, null);
            String filePath = null;
            if (cursor != null) {
               try {
                  if (cursor.moveToFirst()) {
                     filePath = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                  }
               } finally {
                  // The cursor is closed even when getColumnIndexOrThrow throws because the column
                  // is missing; that exception then propagates out of loadData.
                  cursor.close();
               }
            }

            // TextUtils.isEmpty covers both a null path and an empty one, and both become a
            // FileNotFoundException that names the Uri.
            if (TextUtils.isEmpty(filePath)) {
               callback.onLoadFailed(new FileNotFoundException("Failed to find file path for: " + uri));
            } else {
               callback.onDataReady(new File(filePath));
            }
            break;
         }
         case 1:
            callback.onDataReady(((ByteArrayConverter)this.stream).convert((byte[])source));
            break;
         default:
            try {
               // The stream is stored before the callback so cleanup can close it. A malformed
               // data URI throws IllegalArgumentException, which is passed to onLoadFailed and
               // leaves the stream null.
               callback.onDataReady(this.stream = DataUriStreamFactory.decode((String)source));
            } catch (IllegalArgumentException e) {
               callback.onLoadFailed(e);
            }
      }

   }

   @Override
   public DataOrigin getDataSource() {
      // Every kind reports LOCAL.
      switch(this.kind) {
         case 0:
            return DataOrigin.LOCAL;
         case 1:
            return DataOrigin.LOCAL;
         default:
            return DataOrigin.LOCAL;
      }
   }
}
