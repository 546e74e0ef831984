package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.manager.brilliant.cimini.function.widget.CommonTitleLayout;

import content.ContentBinding;

/**
 * Base for a large panel. Every field is set once from the constructor, in the same order as the
 * parameters.
 */
public abstract class MainPanelBinding extends ViewDataBinding {

  /**
   * A flag value with no bits set.
   */
  public static final int EMPTY_FLAG = 0x00000000;

  public final ConstraintLayout rootLayout;
  public final LinearLayout topRow;
  public final TextView etShapeText;
  public final FrameLayout componentOne;
  public final LinearLayout bottomRow;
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
   * Holds a nested binding object rather than a view, so its views are reached through that
   * binding.
   */
  public final ContentBinding includeSubTitle;
  public final FrameLayout componentFour1;
  public final TextView textA;
  public final TextView textAa;
  public final TextView textAaa;
  public final TextView textAaaa;

  public MainPanelBinding(final Object componentObject, final View rootView,
                             final ConstraintLayout rootLayout, final LinearLayout topRow,
                             final TextView etShapeText, final FrameLayout componentOne,
                             final LinearLayout bottomRow,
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
    // The 0 means no observable local fields. A subclass that observes data must pass a nonzero
    // count and handle onFieldChange.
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
  }

}
