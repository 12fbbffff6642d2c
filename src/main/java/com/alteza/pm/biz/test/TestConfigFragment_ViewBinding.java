/*
 * Assigns TestConfigFragment's text view field from the tv_show_config view under the given source
 * view, and clears it again on unbind. unbind nulls the field and then the stored target, so a
 * second unbind call throws IllegalStateException.
 */
package com.alteza.pm.biz.test;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alteza.pm.R;

/**
 * @description: 显示配置的内容 butterkife ViewBinding
 */
public class TestConfigFragment_ViewBinding<T extends TestConfigFragment> implements Unbinder {
  protected T target;

  @UiThread
  public TestConfigFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mConfigContentTV = Utils.findRequiredViewAsType(source, R.id.tv_show_config, "field 'mConfigContentTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mConfigContentTV = null;

    this.target = null;
  }
}
