/*
 * Gives typed, non-null references to the views of the activity_main layout, so callers need no
 * findViewById casts. Callers either call inflate, which inflates R.layout.activity_main and hands
 * the result to bind, or call bind directly on a view tree inflated elsewhere. bind looks up every
 * required child id in a fixed order. It stops and throws at the first id it cannot find. Only
 * when all are present does it build the instance through the private constructor. The instance
 * holds nothing beyond these final references and keeps no other state.
 */
package com.melnenex.es1emat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnenex.es1emat.R;
import com.melnenex.es1emat.TemplateView;

/** View Binding */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and reached only through getRoot, which returns it typed as
   * RelativeLayout rather than plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Public final references set once by the constructor. bind has already checked each one for
   * null, so callers can use them without null checks. The numbered groups come in threes sharing
   * a number: a LinearLayout plus an Img and a Txt view.
   */
  @NonNull
  public final LinearLayout ads1;

  @NonNull
  public final LinearLayout ads10;

  @NonNull
  public final ImageView ads10Img;

  @NonNull
  public final TextView ads10Txt;

  @NonNull
  public final ImageView ads1Img;

  @NonNull
  public final TextView ads1Txt;

  @NonNull
  public final LinearLayout ads2;

  @NonNull
  public final ImageView ads2Img;

  @NonNull
  public final TextView ads2Txt;

  @NonNull
  public final LinearLayout ads3;

  @NonNull
  public final ImageView ads3Img;

  @NonNull
  public final TextView ads3Txt;

  @NonNull
  public final LinearLayout ads4;

  @NonNull
  public final ImageView ads4Img;

  @NonNull
  public final TextView ads4Txt;

  @NonNull
  public final LinearLayout ads5;

  @NonNull
  public final ImageView ads5Img;

  @NonNull
  public final TextView ads5Txt;

  @NonNull
  public final LinearLayout ads6;

  @NonNull
  public final ImageView ads6Img;

  @NonNull
  public final TextView ads6Txt;

  @NonNull
  public final LinearLayout ads7;

  @NonNull
  public final ImageView ads7Img;

  @NonNull
  public final TextView ads7Txt;

  @NonNull
  public final LinearLayout ads8;

  @NonNull
  public final ImageView ads8Img;

  @NonNull
  public final TextView ads8Txt;

  @NonNull
  public final LinearLayout ads9;

  @NonNull
  public final ImageView ads9Img;

  @NonNull
  public final TextView ads9Txt;

  /**
   * Fifteen buttons numbered with two digits, btn01 to btn15, each found under an id of the same
   * name.
   */
  @NonNull
  public final Button btn01;

  @NonNull
  public final Button btn02;

  @NonNull
  public final Button btn03;

  @NonNull
  public final Button btn04;

  @NonNull
  public final Button btn05;

  @NonNull
  public final Button btn06;

  @NonNull
  public final Button btn07;

  @NonNull
  public final Button btn08;

  @NonNull
  public final Button btn09;

  @NonNull
  public final Button btn10;

  @NonNull
  public final Button btn11;

  @NonNull
  public final Button btn12;

  @NonNull
  public final Button btn13;

  @NonNull
  public final Button btn14;

  @NonNull
  public final Button btn15;

  @NonNull
  public final LinearLayout head;

  /**
   * Declared with the project's TemplateView type and filled, like every field here, from the
   * my_template lookup in bind.
   */
  @NonNull
  public final TemplateView myTemplate;

  @NonNull
  public final Button rateBtn;

  @NonNull
  public final Button shareBtn;

  @NonNull
  public final ScrollView sv;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private so that instances only come from bind, which has already checked every argument. Many
   * parameters share a type, so a swapped argument in the bind call would still compile but point
   * a field at the wrong view. The argument order in bind must match this list.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout ads1,
      @NonNull LinearLayout ads10, @NonNull ImageView ads10Img, @NonNull TextView ads10Txt,
      @NonNull ImageView ads1Img, @NonNull TextView ads1Txt, @NonNull LinearLayout ads2,
      @NonNull ImageView ads2Img, @NonNull TextView ads2Txt, @NonNull LinearLayout ads3,
      @NonNull ImageView ads3Img, @NonNull TextView ads3Txt, @NonNull LinearLayout ads4,
      @NonNull ImageView ads4Img, @NonNull TextView ads4Txt, @NonNull LinearLayout ads5,
      @NonNull ImageView ads5Img, @NonNull TextView ads5Txt, @NonNull LinearLayout ads6,
      @NonNull ImageView ads6Img, @NonNull TextView ads6Txt, @NonNull LinearLayout ads7,
      @NonNull ImageView ads7Img, @NonNull TextView ads7Txt, @NonNull LinearLayout ads8,
      @NonNull ImageView ads8Img, @NonNull TextView ads8Txt, @NonNull LinearLayout ads9,
      @NonNull ImageView ads9Img, @NonNull TextView ads9Txt, @NonNull Button btn01,
      @NonNull Button btn02, @NonNull Button btn03, @NonNull Button btn04, @NonNull Button btn05,
      @NonNull Button btn06, @NonNull Button btn07, @NonNull Button btn08, @NonNull Button btn09,
      @NonNull Button btn10, @NonNull Button btn11, @NonNull Button btn12, @NonNull Button btn13,
      @NonNull Button btn14, @NonNull Button btn15, @NonNull LinearLayout head,
      @NonNull TemplateView myTemplate, @NonNull Button rateBtn, @NonNull Button shareBtn,
      @NonNull ScrollView sv, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.ads1 = ads1;
    this.ads10 = ads10;
    this.ads10Img = ads10Img;
    this.ads10Txt = ads10Txt;
    this.ads1Img = ads1Img;
    this.ads1Txt = ads1Txt;
    this.ads2 = ads2;
    this.ads2Img = ads2Img;
    this.ads2Txt = ads2Txt;
    this.ads3 = ads3;
    this.ads3Img = ads3Img;
    this.ads3Txt = ads3Txt;
    this.ads4 = ads4;
    this.ads4Img = ads4Img;
    this.ads4Txt = ads4Txt;
    this.ads5 = ads5;
    this.ads5Img = ads5Img;
    this.ads5Txt = ads5Txt;
    this.ads6 = ads6;
    this.ads6Img = ads6Img;
    this.ads6Txt = ads6Txt;
    this.ads7 = ads7;
    this.ads7Img = ads7Img;
    this.ads7Txt = ads7Txt;
    this.ads8 = ads8;
    this.ads8Img = ads8Img;
    this.ads8Txt = ads8Txt;
    this.ads9 = ads9;
    this.ads9Img = ads9Img;
    this.ads9Txt = ads9Txt;
    this.btn01 = btn01;
    this.btn02 = btn02;
    this.btn03 = btn03;
    this.btn04 = btn04;
    this.btn05 = btn05;
    this.btn06 = btn06;
    this.btn07 = btn07;
    this.btn08 = btn08;
    this.btn09 = btn09;
    this.btn10 = btn10;
    this.btn11 = btn11;
    this.btn12 = btn12;
    this.btn13 = btn13;
    this.btn14 = btn14;
    this.btn15 = btn15;
    this.head = head;
    this.myTemplate = myTemplate;
    this.rateBtn = rateBtn;
    this.shareBtn = shareBtn;
    this.sv = sv;
    this.titleTextView = titleTextView;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower RelativeLayout return type; this is the view a
   * caller attaches or shows.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With a null parent the inflater has no container to
   * build layout params from, so the root's own layout_ attributes are not turned into params at
   * inflation.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Routes all inflation through bind, so a layout missing any required view throws here rather
   * than later.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build matching layout params for the root, and
    // attaching is always false. Attaching is done by hand below, so the returned view is the
    // layout root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks views in the order below and reports only the first missing one, even if later ones are
   * missing too. Example: if btn03 and rate_btn are both absent, id still holds R.id.btn03 when
   * the block is left, so the message names btn03. rootView must be the RelativeLayout root of
   * this layout; the cast happens only after all lookups succeed.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id when the view is missing.
    int id;
    // Labeled block used as a forward jump. Any break lands just after the closing brace with id
    // still set to the failed lookup, while the success path returns from inside and never reaches
    // the throw.
    missingId: {
      // id is assigned before each lookup, not after, so it already names the view when the null
      // check breaks out.
      id = R.id.ads1;
      // findChildViewById searches the views under rootView and returns null when none has this
      // id. Its generic result is cast to the declared type on assignment, so a view of a
      // different class throws ClassCastException rather than giving null.
      LinearLayout ads1 = ViewBindings.findChildViewById(rootView, id);
      if (ads1 == null) {
        break missingId;
      }

      // ads10 comes right after ads1 because the order follows the sorted names (ads1, ads10,
      // ads10_img, ads10_txt, ads1_img), not numeric order. The constructor takes its arguments in
      // that same order.
      id = R.id.ads10;
      LinearLayout ads10 = ViewBindings.findChildViewById(rootView, id);
      if (ads10 == null) {
        break missingId;
      }

      id = R.id.ads10_img;
      ImageView ads10Img = ViewBindings.findChildViewById(rootView, id);
      if (ads10Img == null) {
        break missingId;
      }

      id = R.id.ads10_txt;
      TextView ads10Txt = ViewBindings.findChildViewById(rootView, id);
      if (ads10Txt == null) {
        break missingId;
      }

      id = R.id.ads1_img;
      ImageView ads1Img = ViewBindings.findChildViewById(rootView, id);
      if (ads1Img == null) {
        break missingId;
      }

      id = R.id.ads1_txt;
      TextView ads1Txt = ViewBindings.findChildViewById(rootView, id);
      if (ads1Txt == null) {
        break missingId;
      }

      id = R.id.ads2;
      LinearLayout ads2 = ViewBindings.findChildViewById(rootView, id);
      if (ads2 == null) {
        break missingId;
      }

      id = R.id.ads2_img;
      ImageView ads2Img = ViewBindings.findChildViewById(rootView, id);
      if (ads2Img == null) {
        break missingId;
      }

      id = R.id.ads2_txt;
      TextView ads2Txt = ViewBindings.findChildViewById(rootView, id);
      if (ads2Txt == null) {
        break missingId;
      }

      id = R.id.ads3;
      LinearLayout ads3 = ViewBindings.findChildViewById(rootView, id);
      if (ads3 == null) {
        break missingId;
      }

      id = R.id.ads3_img;
      ImageView ads3Img = ViewBindings.findChildViewById(rootView, id);
      if (ads3Img == null) {
        break missingId;
      }

      id = R.id.ads3_txt;
      TextView ads3Txt = ViewBindings.findChildViewById(rootView, id);
      if (ads3Txt == null) {
        break missingId;
      }

      id = R.id.ads4;
      LinearLayout ads4 = ViewBindings.findChildViewById(rootView, id);
      if (ads4 == null) {
        break missingId;
      }

      id = R.id.ads4_img;
      ImageView ads4Img = ViewBindings.findChildViewById(rootView, id);
      if (ads4Img == null) {
        break missingId;
      }

      id = R.id.ads4_txt;
      TextView ads4Txt = ViewBindings.findChildViewById(rootView, id);
      if (ads4Txt == null) {
        break missingId;
      }

      id = R.id.ads5;
      LinearLayout ads5 = ViewBindings.findChildViewById(rootView, id);
      if (ads5 == null) {
        break missingId;
      }

      id = R.id.ads5_img;
      ImageView ads5Img = ViewBindings.findChildViewById(rootView, id);
      if (ads5Img == null) {
        break missingId;
      }

      id = R.id.ads5_txt;
      TextView ads5Txt = ViewBindings.findChildViewById(rootView, id);
      if (ads5Txt == null) {
        break missingId;
      }

      id = R.id.ads6;
      LinearLayout ads6 = ViewBindings.findChildViewById(rootView, id);
      if (ads6 == null) {
        break missingId;
      }

      id = R.id.ads6_img;
      ImageView ads6Img = ViewBindings.findChildViewById(rootView, id);
      if (ads6Img == null) {
        break missingId;
      }

      id = R.id.ads6_txt;
      TextView ads6Txt = ViewBindings.findChildViewById(rootView, id);
      if (ads6Txt == null) {
        break missingId;
      }

      id = R.id.ads7;
      LinearLayout ads7 = ViewBindings.findChildViewById(rootView, id);
      if (ads7 == null) {
        break missingId;
      }

      id = R.id.ads7_img;
      ImageView ads7Img = ViewBindings.findChildViewById(rootView, id);
      if (ads7Img == null) {
        break missingId;
      }

      id = R.id.ads7_txt;
      TextView ads7Txt = ViewBindings.findChildViewById(rootView, id);
      if (ads7Txt == null) {
        break missingId;
      }

      id = R.id.ads8;
      LinearLayout ads8 = ViewBindings.findChildViewById(rootView, id);
      if (ads8 == null) {
        break missingId;
      }

      id = R.id.ads8_img;
      ImageView ads8Img = ViewBindings.findChildViewById(rootView, id);
      if (ads8Img == null) {
        break missingId;
      }

      id = R.id.ads8_txt;
      TextView ads8Txt = ViewBindings.findChildViewById(rootView, id);
      if (ads8Txt == null) {
        break missingId;
      }

      id = R.id.ads9;
      LinearLayout ads9 = ViewBindings.findChildViewById(rootView, id);
      if (ads9 == null) {
        break missingId;
      }

      id = R.id.ads9_img;
      ImageView ads9Img = ViewBindings.findChildViewById(rootView, id);
      if (ads9Img == null) {
        break missingId;
      }

      id = R.id.ads9_txt;
      TextView ads9Txt = ViewBindings.findChildViewById(rootView, id);
      if (ads9Txt == null) {
        break missingId;
      }

      id = R.id.btn01;
      Button btn01 = ViewBindings.findChildViewById(rootView, id);
      if (btn01 == null) {
        break missingId;
      }

      id = R.id.btn02;
      Button btn02 = ViewBindings.findChildViewById(rootView, id);
      if (btn02 == null) {
        break missingId;
      }

      id = R.id.btn03;
      Button btn03 = ViewBindings.findChildViewById(rootView, id);
      if (btn03 == null) {
        break missingId;
      }

      id = R.id.btn04;
      Button btn04 = ViewBindings.findChildViewById(rootView, id);
      if (btn04 == null) {
        break missingId;
      }

      id = R.id.btn05;
      Button btn05 = ViewBindings.findChildViewById(rootView, id);
      if (btn05 == null) {
        break missingId;
      }

      id = R.id.btn06;
      Button btn06 = ViewBindings.findChildViewById(rootView, id);
      if (btn06 == null) {
        break missingId;
      }

      id = R.id.btn07;
      Button btn07 = ViewBindings.findChildViewById(rootView, id);
      if (btn07 == null) {
        break missingId;
      }

      id = R.id.btn08;
      Button btn08 = ViewBindings.findChildViewById(rootView, id);
      if (btn08 == null) {
        break missingId;
      }

      id = R.id.btn09;
      Button btn09 = ViewBindings.findChildViewById(rootView, id);
      if (btn09 == null) {
        break missingId;
      }

      id = R.id.btn10;
      Button btn10 = ViewBindings.findChildViewById(rootView, id);
      if (btn10 == null) {
        break missingId;
      }

      id = R.id.btn11;
      Button btn11 = ViewBindings.findChildViewById(rootView, id);
      if (btn11 == null) {
        break missingId;
      }

      id = R.id.btn12;
      Button btn12 = ViewBindings.findChildViewById(rootView, id);
      if (btn12 == null) {
        break missingId;
      }

      id = R.id.btn13;
      Button btn13 = ViewBindings.findChildViewById(rootView, id);
      if (btn13 == null) {
        break missingId;
      }

      id = R.id.btn14;
      Button btn14 = ViewBindings.findChildViewById(rootView, id);
      if (btn14 == null) {
        break missingId;
      }

      id = R.id.btn15;
      Button btn15 = ViewBindings.findChildViewById(rootView, id);
      if (btn15 == null) {
        break missingId;
      }

      id = R.id.head;
      LinearLayout head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.my_template;
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      id = R.id.rate_btn;
      Button rateBtn = ViewBindings.findChildViewById(rootView, id);
      if (rateBtn == null) {
        break missingId;
      }

      id = R.id.share_btn;
      Button shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.sv;
      ScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Every lookup succeeded here, so all arguments are non-null. The cast is the only check of
      // the root type and throws ClassCastException if rootView is another ViewGroup class.
      return new ActivityMainBinding((RelativeLayout) rootView, ads1, ads10, ads10Img, ads10Txt,
          ads1Img, ads1Txt, ads2, ads2Img, ads2Txt, ads3, ads3Img, ads3Txt, ads4, ads4Img, ads4Txt,
          ads5, ads5Img, ads5Txt, ads6, ads6Img, ads6Txt, ads7, ads7Img, ads7Txt, ads8, ads8Img,
          ads8Txt, ads9, ads9Img, ads9Txt, btn01, btn02, btn03, btn04, btn05, btn06, btn07, btn08,
          btn09, btn10, btn11, btn12, btn13, btn14, btn15, head, myTemplate, rateBtn, shareBtn, sv,
          titleTextView);
    }
    // getResourceName turns the numeric id into the package:type/entry form, for instance a name
    // ending in id/btn03, so the message names the layout id rather than a raw number. It throws
    // Resources.NotFoundException if rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so callers that handle a missing view must catch that
    // type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
