/*
 * Binds the title, exit button and notes list inside the PhotoNotesWindow content view by id.
 * Unbind clears all three fields and then the target.
 */
package com.alteza.pm.biz.albums;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alteza.pm.R;

public class PhotoNotesWindow$NotesViewHolder_ViewBinding<T extends PhotoNotesWindow.NotesViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public PhotoNotesWindow$NotesViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.photoNotesTitle = Utils.findRequiredViewAsType(source, R.id.photo_notes_title, "field 'photoNotesTitle'", TextView.class);
    target.photoNotesExit = Utils.findRequiredViewAsType(source, R.id.photo_notes_exit, "field 'photoNotesExit'", Button.class);
    // This view must be a RecyclerView, because the window sets a layout manager and an adapter on
    // it right after binding.
    target.recyclerViewPhotoNotes = Utils.findRequiredViewAsType(source, R.id.recycler_view_photo_notes, "field 'recyclerViewPhotoNotes'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.photoNotesTitle = null;
    target.photoNotesExit = null;
    target.recyclerViewPhotoNotes = null;

    this.target = null;
  }
}
