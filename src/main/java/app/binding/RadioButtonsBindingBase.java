/*
 * Base for data bindings that expose two AppCompatRadioButtons as non-null fields. It passes 0
 * observable fields to ViewDataBinding, so subclasses receive no field-change callbacks.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;

public abstract class RadioButtonsBindingBase extends ViewDataBinding {
  @NonNull
  public final AppCompatRadioButton firstRadioButton;

  @NonNull
  public final AppCompatRadioButton secondRadioButton;

  public RadioButtonsBindingBase(Object _bindingComponent, View _root,
      AppCompatRadioButton firstRadioButton, AppCompatRadioButton secondRadioButton) {
    super(_bindingComponent, _root, 0);
    this.firstRadioButton = firstRadioButton;
    this.secondRadioButton = secondRadioButton;
  }
}
