/*
 * Shows a pager of photos with a top bar holding a title and a "current / total" page counter, and
 * a bottom bar holding a scrollable description. onCreate lets the base class set up first, then
 * looks up the bars and fills them for the starting page. Each page change refills them through
 * showPage, a single tap flips both bars between visible and invisible, and closing plays a custom
 * exit animation.
 */
package com.alteza.common.biz.widget.bigphoto;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.alteza.common.model.PhotoData;
import com.alteza.common.module.event.EventDispatcher;
import com.alteza.common.module.log.Logger;
import com.alteza.res.R;

/**
 * 简单查看大图
 */
public class BaseSimpleBigPhotoViewActivity extends BasePhotoActivity implements View.OnClickListener {

	TextView pageNumberView;
	TextView totalPagesView;
	TextView titleView;
	TextView descriptionView;
	ImageView closeButton;
	RelativeLayout topBar;
	RelativeLayout bottomBar;
	/**
	 * Starts false, so the first single tap hides the bars.
	 */
	private boolean barsHidden = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		Logger.log("onCreate()");
		super.onCreate(savedInstanceState);
		// Runs after super.onCreate because the view lookups and the photo list and index read
		// here depend on the base class's setup.
		initViews();
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_simple_big_photo_view;
	}

	private void initViews() {
		topBar = (RelativeLayout) findViewById(R.id.top_bar);
		bottomBar = (RelativeLayout) findViewById(R.id.bottom_bar);
		closeButton = (ImageView) findViewById(R.id.close_button);
		titleView = (TextView) findViewById(R.id.title_text);
		pageNumberView = (TextView) findViewById(R.id.page_number_text);
		totalPagesView = (TextView) findViewById(R.id.total_pages_text);
		descriptionView = (TextView) findViewById(R.id.description_text);
		closeButton.setOnClickListener(this);
		// The total is written once here and only the page number changes later; five photos show
		// "/5".
		totalPagesView.setText("/" + photoList.size());

		descriptionView.setMovementMethod(new ScrollingMovementMethod());
		// 开始显示
		showPage(currentIndex);
	}

	@Override
	public void onPageChanged(int position) {
		showPage(position);
	}

	/**
	 * 显示第几页
	 */
	private void showPage(int position) {
		// Positions are zero-based, so index 2 shows "3".
		pageNumberView.setText(String.valueOf(position + 1));

		PhotoData photoData = photoList.get(position);
		// Without a title, the description moves up into the title line and the description view
		// is given null.
		if (photoData.title==null) {
			setTextOrHide(titleView, photoData.photoDescription);
			setTextOrHide(descriptionView, (String) null);
		} else {
			setTextOrHide(descriptionView, photoData.photoDescription);
			setTextOrHide(titleView, photoData.title);
		}
		// 标题图标

		if (photoData.titleDrawableResId > 0) {
			try {
				// A missing resource is ignored, leaving whatever icon the title already had.
				titleView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(photoData.titleDrawableResId), null, null, null);
			} catch (Resources.NotFoundException e) {
				// 无资源，不进行操作
			}
		} else {
			// Clearing is needed because the same views serve every page, so a previous photo's
			// icon would otherwise stay.
			titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
		}
	}

	@Override
	public void finish() {
		super.finish();
		// Called after super.finish so these animations replace the default exit transition.
		overridePendingTransition(R.anim.finish_enter, R.anim.finish_exit);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		EventDispatcher.getInstance().dispatch(702);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.close_button) {
			finish();
		}
	}

	@Override
	public void onSingleTap() {
		initViewPager();
	}

	/** 切换顶部和底部栏的显示状态 */
	public void initViewPager() {
		if (!barsHidden) {
			// 隐藏
			topBar.setVisibility(View.INVISIBLE);
			bottomBar.setVisibility(View.INVISIBLE);
			barsHidden = true;
		} else {
			topBar.setVisibility(View.VISIBLE);
			bottomBar.setVisibility(View.VISIBLE);
			barsHidden = false;
		}
	}
}
