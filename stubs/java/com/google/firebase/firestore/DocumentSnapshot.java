// Replacement for Cloud Firestore (not served): a document's fields, or none when it is missing.
package com.google.firebase.firestore;

import androidx.annotation.Nullable;

import java.util.Map;

public class DocumentSnapshot {
  private final Map<String, Object> data;

  DocumentSnapshot(Map<String, Object> data) {
    this.data = data;
  }

  public boolean exists() {
    return data != null;
  }

  @Nullable
  public Object get(String field) {
    return data == null ? null : data.get(field);
  }

  @Nullable
  public Map<String, Object> getData() {
    return data;
  }
}
