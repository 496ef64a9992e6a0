// Replacement for Cloud Firestore (not served): a document that a query found, so it exists.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;

import java.util.Map;

public class QueryDocumentSnapshot extends DocumentSnapshot {
  QueryDocumentSnapshot(Map<String, Object> data) {
    super(data);
  }

  @NonNull
  @Override
  public Map<String, Object> getData() {
    return super.getData();
  }
}
