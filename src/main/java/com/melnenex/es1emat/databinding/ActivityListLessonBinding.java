/*
 * Holds typed references to the unit list screen's views: a back button, the native ad template,
 * the lesson recycler and the title text. inflate builds the layout and passes its root to bind,
 * which checks the four required children in turn. It throws on the first missing id, so a
 * returned binding has every field set.
 */
package com.melnenex.es1emat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnenex.es1emat.R;
import com.melnenex.es1emat.TemplateView;

/** View Binding */
public final class ActivityListLessonBinding implements ViewBinding {
  /**
   * Binds R.layout.activity_list_lesson: a LinearLayout root with back2, my_template, recycler and
   * textView.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button back2;

  @NonNull
  public final TemplateView myTemplate;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView textView;

  /**
   * Reached only from bind once all four lookups have succeeded.
   */
  private ActivityListLessonBinding(@NonNull LinearLayout rootView, @NonNull Button back2,
      @NonNull TemplateView myTemplate, @NonNull RecyclerView recycler,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.back2 = back2;
    this.myTemplate = myTemplate;
    this.recycler = recycler;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListLessonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root takes no container layout parameters and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater; it is added below, and parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_list_lesson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListLessonBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id when the view is missing.
    int id;
    // The labelled block turns each failed lookup into a jump past the return, with the failing id
    // left in id.
    missingId: {
      id = R.id.back2;
      Button back2 = ViewBindings.findChildViewById(rootView, id);
      if (back2 == null) {
        break missingId;
      }

      id = R.id.my_template;
      // The lookup is typed by this variable, so the view under my_template must be a TemplateView
      // or the assignment fails with a cast error.
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout.
      return new ActivityListLessonBinding((LinearLayout) rootView, back2, myTemplate, recycler,
          textView);
    }
    // The id becomes its full resource name, for example com.melnenex.es1emat:id/back2 when the
    // back button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
