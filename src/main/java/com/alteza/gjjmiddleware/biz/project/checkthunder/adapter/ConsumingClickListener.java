/*
 * A single stateless click listener, shared through getInstance, that forwards each click to
 * CheckThunderAdapter.ItemViewHolder.consumeClick, whose body is empty.
 */
package com.alteza.gjjmiddleware.biz.project.checkthunder.adapter;

import android.view.View;

final class ConsumingClickListener implements View.OnClickListener {
    private static final ConsumingClickListener INSTANCE = new ConsumingClickListener();

    private ConsumingClickListener() {

    }

    public static View.OnClickListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onClick(View view) {
        CheckThunderAdapter.ItemViewHolder.consumeClick(view);
    }
}
