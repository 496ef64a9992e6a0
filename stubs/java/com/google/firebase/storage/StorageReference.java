// Replacement for Cloud Storage for Firebase (not served): a file of the folder; see FirebaseStorage.
package com.google.firebase.storage;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class StorageReference {
  private final String path;

  StorageReference(String path) {
    this.path = path;
  }

  public StorageReference child(String pathString) {
    return new StorageReference(path.isEmpty() ? pathString : path + "/" + pathString);
  }

  /** Fails for a missing file, and for one larger than maxDownloadSizeBytes. */
  public Task<byte[]> getBytes(long maxDownloadSizeBytes) {
    return Tasks.call(() -> {
      File file = new File(System.getProperty("storage.dir", "stubs/data/storage"), path);
      if (file.length() > maxDownloadSizeBytes) {
        throw new IOException(path + " is larger than " + maxDownloadSizeBytes + " bytes");
      }
      return Files.readAllBytes(file.toPath());
    });
  }
}
