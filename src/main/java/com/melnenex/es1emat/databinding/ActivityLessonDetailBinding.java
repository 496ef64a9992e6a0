/*
 * Holds typed references to the lesson detail screen's views so callers need no lookups by id. The
 * inflate methods build the layout and hand its root to bind. bind finds each required child in a
 * fixed order and either returns a binding over all five or throws, naming the first one missing.
 */
package com.melnenex.es1emat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnenex.es1emat.R;

/** View Binding */
public final class ActivityLessonDetailBinding implements ViewBinding {
  /**
   * Binds R.layout.activity_lesson_detail: a LinearLayout root with back, print, title_detail,
   * title_general and web_view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button back;

  @NonNull
  public final Button print;

  @NonNull
  public final TextView titleDetail;

  @NonNull
  public final TextView titleGeneral;

  @NonNull
  public final WebView webView;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field of a built
   * binding is null.
   */
  private ActivityLessonDetailBinding(@NonNull LinearLayout rootView, @NonNull Button back,
      @NonNull Button print, @NonNull TextView titleDetail, @NonNull TextView titleGeneral,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.back = back;
    this.print = print;
    this.titleDetail = titleDetail;
    this.titleGeneral = titleGeneral;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLessonDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLessonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand below, so the parent can still supply
    // layout parameters; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_lesson_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLessonDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id when the view is missing.
    int id;
    // id is set before each lookup, so after a break it names exactly the view that was not found.
    missingId: {
      id = R.id.back;
      Button back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.print;
      Button print = ViewBindings.findChildViewById(rootView, id);
      if (print == null) {
        break missingId;
      }

      id = R.id.title_detail;
      TextView titleDetail = ViewBindings.findChildViewById(rootView, id);
      if (titleDetail == null) {
        break missingId;
      }

      id = R.id.title_general;
      TextView titleGeneral = ViewBindings.findChildViewById(rootView, id);
      if (titleGeneral == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a LinearLayout.
      return new ActivityLessonDetailBinding((LinearLayout) rootView, back, print, titleDetail,
          titleGeneral, webView);
    }
    // getResourceName gives the package:type/name form, so a missing back button yields a message
    // ending in com.melnenex.es1emat:id/back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
