// Replacement for Cloud Storage for Firebase (firebase-storage is not served). It serves the files
// of a folder, whose path the system property storage.dir gives (default: the sample
// stubs/data/storage); results come back on the main thread, as the real client's do.
package com.google.firebase.storage;

public class FirebaseStorage {
  private static final FirebaseStorage INSTANCE = new FirebaseStorage();

  private FirebaseStorage() {}

  public static FirebaseStorage getInstance() {
    return INSTANCE;
  }

  public StorageReference getReference() {
    return new StorageReference("");
  }
}
