/*
 * Holds the views of a detail page for subclasses: an included layout wrapped in AnalyticsLogger,
 * three frames, a content column, a title bar, a list, two text views and a stub proxy. The
 * constructor only stores what it is given and passes 0 observed fields to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.manager.brilliant.cimini.function.widget.CommonTitleLayout;
import t3.AnalyticsLogger;

public abstract class DetailPageBaseBinding extends ViewDataBinding {
  /**
   * May be null when the subclass finds no view for the included layout.
   */
  public final AnalyticsLogger includedLayout;

  public final FrameLayout frameA;

  public final FrameLayout frameB;

  public final FrameLayout frameC;

  public final LinearLayout linearContent;

  public final CommonTitleLayout titleBar;

  public final RecyclerView recyclerView;

  public final TextView textA;

  public final TextView textB;

  /**
   * Its binding is only available once the stub has been inflated.
   */
  public final ViewStubProxy stubProxy;

  public DetailPageBaseBinding(Object _bindingComponent, View _root,
      AnalyticsLogger includedLayout, FrameLayout frameA, FrameLayout frameB, FrameLayout frameC,
      LinearLayout linearContent, CommonTitleLayout titleBar, RecyclerView recyclerView,
      TextView textA, TextView textB, ViewStubProxy stubProxy) {
    super(_bindingComponent, _root, 0);
    this.includedLayout = includedLayout;
    this.frameA = frameA;
    this.frameB = frameB;
    this.frameC = frameC;
    this.linearContent = linearContent;
    this.titleBar = titleBar;
    this.recyclerView = recyclerView;
    this.textA = textA;
    this.textB = textB;
    this.stubProxy = stubProxy;
  }
}
