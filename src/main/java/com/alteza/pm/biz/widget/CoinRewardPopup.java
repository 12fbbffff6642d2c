/*
 * Shows a full-screen popup with a "+N" reward amount that fades and grows in, and reports when
 * the user taps its close view. The window is inflated on the first show and reused afterwards, so
 * the amount given to the constructor is written only once. release discards the window so the
 * next show rebuilds it. The close listener is read at click time, so it can be set before or
 * after showing.
 */
package com.alteza.pm.biz.widget;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alteza.pm.R;

/**
 * 金币上涨提示
 */
public class CoinRewardPopup {

  /**
   * Built on the first show; null before that and after release.
   */
  private PopupWindow popup;
  private Context context;
  private int gold;
  private TextView closeView;
  private TextView goldText;
  private OnCloseListener closeListener;

  public interface OnCloseListener {
    void onClose();
  }

  public CoinRewardPopup(Context context, int gold) {
    this.context = context;
    this.gold = gold;
  }

  public void show() {
    View contentView;
    if (popup == null) {
      contentView = LayoutInflater.from(context).inflate(R.layout.pop_gold_coin_reward, null);
      popup = new PopupWindow(contentView, MATCH_PARENT, MATCH_PARENT, false);
      closeView = (TextView) contentView.findViewById(R.id.gold_pop_close);
      goldText = (TextView) contentView.findViewById(R.id.coin_gold_tv);
      goldText.setText("+" + gold);

      // The transparent background, together with outside-touchable and focusable, lets a touch
      // outside the content or the back key dismiss the window.
      popup.setBackgroundDrawable(new ColorDrawable(0x00000000));
      popup.setAnimationStyle(R.style.popwin_anim_style);
      popup.setOutsideTouchable(true);
      popup.setFocusable(true);

      closeView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          // The window is closed before the listener runs, so the listener sees it already
          // dismissed.
          dismiss();
          if (closeListener != null)
            closeListener.onClose();
        }
      });
    } else {
      contentView = popup.getContentView();
    }
    showAnimation(contentView);
    // The content view acts as the anchor; CENTER with zero offsets places the full-screen window
    // centred in the anchor's window.
    popup.showAtLocation(contentView, Gravity.CENTER, 0, 0);
  }

  public void setOnCloseListener(OnCloseListener listener) {
    this.closeListener = listener;
  }

  public void dismiss() {
    if (popup != null)
      popup.dismiss();
  }

  public void release() {
    if (popup != null) {
      popup.dismiss();
      popup = null;
    }
  }

  public void showAnimation(View view) {
    // Animates from 0 to 1 over 500 ms; the update listener applies each value to alpha and both
    // scales, so the content grows from nothing to full size while fading in.
    ObjectAnimator animator = ObjectAnimator.ofFloat(view, "gold", 0, 1f).setDuration(500);
    animator.start();
    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator animation) {
        float value = (float) animation.getAnimatedValue();
        view.setAlpha(value);
        view.setScaleX(value);
        view.setScaleY(value);
      }
    });
  }
}
