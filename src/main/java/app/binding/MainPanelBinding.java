/*
 * Declares the panel binding as fifty-four final view fields. Thirty come from constructor
 * arguments, and twenty-four are looked up by id under the root for the security screen. inflate
 * builds activity_security and wraps it in SecurityPanel. SecurityPanel finds four constructor
 * views itself, wraps a fifth view in a ContentBinding and passes null for the rest. Its rebind
 * methods do nothing, so callers get views but no binding work, and any field without a view is
 * null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.manager.brilliant.cimini.R;
import com.manager.brilliant.cimini.function.widget.CommonTitleLayout;

import content.ContentBinding;

public abstract class MainPanelBinding extends ViewDataBinding {

  public static final int EMPTY_FLAG = 0x00000000;

  /**
   * The constructor fills these thirty fields one to one in declaration order. Nothing checks
   * them, so any may be null.
   */
  public final ConstraintLayout rootLayout;
  public final LinearLayout topRow;
  public final TextView etShapeText;
  public final FrameLayout componentOne;
  public final ProgressBar bottomRow;
  public final TextView textHeavy;
  public final TextView textColor;
  public final View line;
  public final FrameLayout componentThree;
  public final ImageView imageLayer;
  public final ImageView imageColor;
  public final ImageView imageSplit;
  public final ImageView imageSplitSelected;
  public final ImageView imagePhysical;
  public final ImageView imagePhysicalSelected;
  public final ImageView imageShadow;
  public final ImageView imageSubscribe;
  public final CommonTitleLayout includeMainTitle;
  public final LinearLayout componentTwo;
  public final LinearLayout componentThree1;
  public final LinearLayout componentFour;
  public final LinearLayout componentFive;
  public final LinearLayout componentSix;
  public final TextView textText;
  /**
   * Holds a ContentBinding object rather than a View.
   */
  public final ContentBinding includeSubTitle;
  public final FrameLayout componentFour1;
  public final TextView textA;
  public final TextView textAa;
  public final TextView textAaa;
  public final TextView textAaaa;

  // Views of the network security screen (layout activity_security) that MMSecurityActivity reads.
  public final FrameLayout adBannerLayout;
  public final FrameLayout topFrame;
  public final FrameLayout bottomFrame;
  public final LinearLayout rowOne;
  public final LinearLayout rowTwo;
  public final LinearLayout rowThree;
  public final LinearLayout rowFour;
  public final LinearLayout rowFive;
  public final TextView titleText;
  public final TextView textOne;
  public final TextView textTwo;
  public final TextView textThree;
  public final TextView textSix;
  public final TextView wifiScanAgainBtn;
  public final TextView tvDevice1;
  public final TextView tvDevice2;
  public final ImageView icSuccess1;
  public final ImageView icSuccess2;
  public final ImageView icSuccess3;
  public final ImageView icSuccess4;
  public final ImageView icSuccess5;
  public final ImageView imageSix;
  public final ImageView ivDevice1;
  public final ImageView ivDevice2;

  /**
   * Takes the thirty views by position. Neighbours often share a type, such as the eight
   * ImageViews from imageLayer to imageSubscribe, so swapping two arguments still compiles and
   * binds the wrong view.
   */
  public MainPanelBinding(final Object componentObject, final View rootView,
                             final ConstraintLayout rootLayout, final LinearLayout topRow,
                             final TextView etShapeText, final FrameLayout componentOne,
                             final ProgressBar bottomRow,
                             final TextView textHeavy, final TextView textColor, final View line,
                             final FrameLayout componentThree, final ImageView imageLayer,
                             final ImageView imageColor, final ImageView imageSplit,
                             final ImageView imageSplitSelected, final ImageView imagePhysical,
                             final ImageView imagePhysicalSelected, final ImageView imageShadow,
                             final ImageView imageSubscribe,
                             final CommonTitleLayout includeMainTitle,
                             final LinearLayout componentTwo, final LinearLayout componentThree1,
                             final LinearLayout componentFour, final LinearLayout componentFive,
                             final LinearLayout componentSix, final TextView textText,
                             final ContentBinding includeSubTitle,
                             final FrameLayout componentFour1, final TextView textA,
                             final TextView textAa, final TextView textAaa,
                             final TextView textAaaa) {
    // A local field count of 0 registers no observable fields, so onFieldChange has no field to
    // report.
    super(componentObject, rootView, 0);
    this.rootLayout = rootLayout;
    this.topRow = topRow;
    this.etShapeText = etShapeText;
    this.componentOne = componentOne;
    this.bottomRow = bottomRow;
    this.textHeavy = textHeavy;
    this.textColor = textColor;
    this.line = line;
    this.componentThree = componentThree;
    this.imageLayer = imageLayer;
    this.imageColor = imageColor;
    this.imageSplit = imageSplit;
    this.imageSplitSelected = imageSplitSelected;
    this.imagePhysical = imagePhysical;
    this.imagePhysicalSelected = imagePhysicalSelected;
    this.imageShadow = imageShadow;
    this.imageSubscribe = imageSubscribe;
    this.includeMainTitle = includeMainTitle;
    this.componentTwo = componentTwo;
    this.componentThree1 = componentThree1;
    this.componentFour = componentFour;
    this.componentFive = componentFive;
    this.componentSix = componentSix;
    this.textText = textText;
    this.includeSubTitle = includeSubTitle;
    this.componentFour1 = componentFour1;
    this.textA = textA;
    this.textAa = textAa;
    this.textAaa = textAaa;
    this.textAaaa = textAaaa;
    // These lookups ignore the constructor arguments and search the whole tree under rootView, so
    // they run for every subclass. A missing id gives null. A found view of another class throws
    // ClassCastException at the assignment.
    this.adBannerLayout = rootView.findViewById(R.id.security_ad_banner);
    this.topFrame = rootView.findViewById(R.id.security_top_frame);
    this.bottomFrame = rootView.findViewById(R.id.security_bottom_frame);
    this.rowOne = rootView.findViewById(R.id.security_row_one);
    this.rowTwo = rootView.findViewById(R.id.security_row_two);
    this.rowThree = rootView.findViewById(R.id.security_row_three);
    this.rowFour = rootView.findViewById(R.id.security_row_four);
    this.rowFive = rootView.findViewById(R.id.security_row_five);
    this.titleText = rootView.findViewById(R.id.security_title_text);
    this.textOne = rootView.findViewById(R.id.security_text_one);
    this.textTwo = rootView.findViewById(R.id.security_text_two);
    this.textThree = rootView.findViewById(R.id.security_text_three);
    this.textSix = rootView.findViewById(R.id.security_text_six);
    // The field is a TextView, so the view with R.id.security_scan_again must be a TextView or a
    // subclass of one.
    this.wifiScanAgainBtn = rootView.findViewById(R.id.security_scan_again);
    this.tvDevice1 = rootView.findViewById(R.id.security_tv_device1);
    this.tvDevice2 = rootView.findViewById(R.id.security_tv_device2);
    this.icSuccess1 = rootView.findViewById(R.id.security_ic_success1);
    this.icSuccess2 = rootView.findViewById(R.id.security_ic_success2);
    this.icSuccess3 = rootView.findViewById(R.id.security_ic_success3);
    this.icSuccess4 = rootView.findViewById(R.id.security_ic_success4);
    this.icSuccess5 = rootView.findViewById(R.id.security_ic_success5);
    this.imageSix = rootView.findViewById(R.id.security_image_six);
    this.ivDevice1 = rootView.findViewById(R.id.security_iv_device1);
    this.ivDevice2 = rootView.findViewById(R.id.security_iv_device2);
  }

  /**
   * Inflates the network security screen (layout activity_security). Views of the panel that the
   * screen's layout lacks stay null.
   */
  public static MainPanelBinding inflate(LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the inflated root comes back detached. Its
    // layout_ attributes have no parent to build layout params from.
    View root = inflater.inflate(R.layout.activity_security, null, false);
    // The binding is built directly instead of through DataBindingUtil, so the result is always a
    // SecurityPanel for this layout.
    return new SecurityPanel(root);
  }

  // The binding made by inflate: it has no variables, so there is nothing to rebind.
  private static final class SecurityPanel extends MainPanelBinding {
    /**
     * Fills rootLayout, topRow, bottomRow and includeMainTitle by id and wraps the
     * security_scan_content view in a new ContentBinding. The other twenty-five view arguments and
     * componentObject are null.
     */
    SecurityPanel(View root) {
      super(null, root, root.findViewById(R.id.security_root_layout), root.findViewById(R.id.security_top_row), null, null,
          root.findViewById(R.id.security_bottom_row), null, null, null, null, null, null, null, null, null, null,
          null, null, root.findViewById(R.id.security_title_layout), null, null, null, null, null, null,
          new ContentBinding(root.findViewById(R.id.security_scan_content)), null, null, null, null, null);
    }

    /**
     * Empty because nothing is ever bound to these views.
     */
    @Override
    protected void executeBindings() {
    }

    /**
     * Never calls requestRebind, so neither construction nor a later invalidation schedules a
     * pass.
     */
    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
      // Always false, so executePendingBindings finds nothing to run.
      return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
      // Returns false for every id, which tells callers that the variable was not accepted.
      return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are registered, so there is never a change to handle.
      return false;
    }
  }

}
