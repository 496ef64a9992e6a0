// Replacement for Cloud Firestore (not served): a collection of the data file; see FirebaseFirestore.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class CollectionReference {
  private final String path;

  CollectionReference(String path) {
    this.path = path;
  }

  public DocumentReference document(String documentPath) {
    return new DocumentReference(path, documentPath);
  }

  public Task<QuerySnapshot> get() {
    return Tasks.call(() -> new QuerySnapshot(FirebaseFirestore.read(path)));
  }

  public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
    return FirebaseFirestore.listen(get(), listener);
  }
}
