// Replacement for Cloud Firestore (firebase-firestore is not served). It serves the documents of a
// JSON file, {"collection": {"documentId": {"field": value}}}, whose path the system property
// firestore.data gives (default: the sample stubs/data/firestore.json). The file is read anew on
// each request; results come back on the main thread, as the real client's do.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class FirebaseFirestore {
  private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

  private FirebaseFirestore() {}

  public static FirebaseFirestore getInstance() {
    return INSTANCE;
  }

  public CollectionReference collection(String collectionPath) {
    return new CollectionReference(collectionPath);
  }

  /** The documents of a collection, id to fields, in the file's order; none for an unknown one. */
  static Map<String, Map<String, Object>> read(String collectionPath) throws Exception {
    String file = System.getProperty("firestore.data", "stubs/data/firestore.json");
    JSONObject all = new JSONObject(
        new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
    Map<String, Map<String, Object>> documents = new LinkedHashMap<>();
    JSONObject collection = all.optJSONObject(collectionPath);
    if (collection == null) {
      return documents;
    }
    for (Iterator<String> ids = collection.keys(); ids.hasNext(); ) {
      String id = ids.next();
      JSONObject fields = collection.getJSONObject(id);
      Map<String, Object> data = new LinkedHashMap<>();
      for (Iterator<String> names = fields.keys(); names.hasNext(); ) {
        String name = names.next();
        data.put(name, fields.get(name));
      }
      documents.put(id, data);
    }
    return documents;
  }

  /**
   * Hands a snapshot listener the outcome of a read, once it completes on the main thread, unless
   * its registration has been removed by then.
   */
  static <T> ListenerRegistration listen(Task<T> read, EventListener<T> listener) {
    ListenerRegistration registration = new ListenerRegistration();
    read.addOnCompleteListener(done -> {
      if (registration.removed) {
        return;
      }
      if (done.isSuccessful()) {
        listener.onEvent(done.getResult(), null);
      } else {
        listener.onEvent(null, new FirebaseFirestoreException("Listen failed.", done.getException()));
      }
    });
    return registration;
  }
}
