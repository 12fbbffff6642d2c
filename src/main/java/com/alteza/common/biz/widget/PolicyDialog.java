/*
 * The constructor inflates the policy layout and makes the dialog impossible to cancel. It turns
 * the content's 《…》 segments into tappable spans through buildLinks and sizes the window to the
 * screen width minus a margin on each side. Link taps and both buttons report to the one listener
 * held in a field. Because the spans read that field when they are tapped, setListener may be
 * called after construction.
 */
package com.alteza.common.biz.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alteza.resources.R;

/**
 * 用户协议与隐私政策对话框（首次启动时显示）。
 * <p>
 * 正文中每个用书名号括起来的部分（如《用户协议》《隐私政策》）都可点击，按出现顺序以0、1…回调onLinkClick。
 * 底部“不同意”回调onDisagree，同意按钮（文字由构造参数给出）回调onAgree，两者都会关闭对话框。
 * 对话框不能用返回键或点外部取消，只能选择同意或不同意。
 * </p>
 */
public class PolicyDialog extends Dialog implements View.OnClickListener {

    public interface PolicyDialogListener {

        /**
         * 正文中的第index个链接被点击
         */
        void onLinkClick(int index);

        void onAgree();

        void onDisagree();
    }

    private TextView titleView;
    private TextView contentView;
    private TextView extraContentView;
    private TextView disagreeButton;
    private TextView agreeButton;
    /**
     * This may be null. Each callback site checks it, so taps made before setListener is called
     * only close the dialog or do nothing.
     */
    private PolicyDialogListener listener;

    public PolicyDialog(Context context, String title, String content, String agreeText) {
        super(context, R.style.common_ui_dialog);
        setContentView(R.layout.dialog_policy_common_ui);
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        titleView = (TextView) findViewById(R.id.policy_title);
        contentView = (TextView) findViewById(R.id.policy_content);
        extraContentView = (TextView) findViewById(R.id.policy_extra_content);
        disagreeButton = (TextView) findViewById(R.id.policy_disagree);
        agreeButton = (TextView) findViewById(R.id.policy_agree);

        titleView.setText(title);
        contentView.setText(buildLinks(context, content));
        // Without a movement method the clickable spans receive no taps.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        // A null or empty agreeText leaves the label from the layout in place.
        if (!TextUtils.isEmpty(agreeText)) {
            agreeButton.setText(agreeText);
        }
        disagreeButton.setOnClickListener(this);
        agreeButton.setOnClickListener(this);

        int margin = context.getResources().getDimensionPixelSize(R.dimen.common_ui_dialog_margin);
        // For example, a 1080 px wide screen with a 48 px margin gives a 984 px wide window.
        int width = context.getResources().getDisplayMetrics().widthPixels - margin - margin;
        // This is applied after setContentView, so it overrides the width from the style. The
        // height follows the content.
        getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Turns every 《…》 part of the text into a link, numbered in order of appearance.
     */
    private CharSequence buildLinks(Context context, String content) {
        // Null content gives empty text with no links.
        if (content == null) {
            return "";
        }
        SpannableString text = new SpannableString(content);
        final int linkColor = ContextCompat.getColor(context, R.color.common_ui_link);
        int index = 0;
        int start = content.indexOf('《');
        while (start >= 0) {
            // The closing mark is searched from the opening one. For "x《ab》y《cd》", the first span
            // covers characters 1 through 4 as link 0, and the second covers 6 through 9 as link
            // 1. An opening mark with no later closing mark ends the loop, and the rest stays
            // plain.
            int end = content.indexOf('》', start);
            if (end < 0) {
                break;
            }
            // Each span gets its own final copy of the counter, so it reports its own number, not
            // the final count.
            final int linkIndex = index++;
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (listener != null) {
                        listener.onLinkClick(linkIndex);
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(linkColor);
                    // Links are shown only by the common_ui_link color, with no underline.
                    ds.setUnderlineText(false);
                }
            }, start, end + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The next search starts at this closing mark, so spans never overlap.
            start = content.indexOf('《', end);
        }
        return text;
    }

    /**
     * 正文下方的补充说明
     *
     * @param extraContent 文字，空则不显示
     * @param colorRes     文字颜色资源
     */
    public void setExtraContent(String extraContent, int colorRes) {
        // An empty text hides the view. A later call with text shows it again.
        if (TextUtils.isEmpty(extraContent)) {
            extraContentView.setVisibility(View.GONE);
            return;
        }
        extraContentView.setText(extraContent);
        extraContentView.setTextColor(ContextCompat.getColor(getContext(), colorRes));
        extraContentView.setVisibility(View.VISIBLE);
    }

    public void setListener(PolicyDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // The dialog closes on either button, even when no listener is set. The callback runs
        // after the dismiss.
        dismiss();
        if (listener == null) {
            return;
        }
        if (v == agreeButton) {
            listener.onAgree();
        } else if (v == disagreeButton) {
            listener.onDisagree();
        }
    }
}
