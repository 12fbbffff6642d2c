/*
 * Shows a full-screen popup that lists photo note groups. The first show inflates the layout,
 * fills its list with three groups built from a string array and fixed drawables, and creates the
 * PopupWindow. Later calls reuse that window and its content view. Tapping the exit button or the
 * content view closes the popup through dismiss, which does nothing before the first show.
 */
package com.alteza.pm.biz.albums;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alteza.pm.R;

import java.util.ArrayList;

public class PhotoNotesWindow {
    private PopupWindow popupWindow;
    private Context context;

    public PhotoNotesWindow(Context context) {
        this.context = context;
    }

    public void show() {
        // Closing any visible popup first keeps repeated show calls from stacking. Before the
        // first show, popupWindow is null and this call does nothing.
        dismiss();

        View contentView;

        if (popupWindow == null) {
            // The layout is inflated without a parent, so the MATCH_PARENT size given to the
            // PopupWindow below sets the content's size.
            contentView = LayoutInflater.from(context).inflate(R.layout.fragment_photo_notes, null);
            NotesViewHolder viewHolder = new NotesViewHolder(contentView);

            viewHolder.recyclerViewPhotoNotes.setLayoutManager(new LinearLayoutManager(context));
            PhotoNotesAdapter photoNotesAdapter = new PhotoNotesAdapter(context, buildNotes());
            viewHolder.recyclerViewPhotoNotes.setAdapter(photoNotesAdapter);
            viewHolder.photoNotesExit.setOnClickListener(v -> dismiss());
            // The holder is stored on the content view so that a later show can fetch it back from
            // the tag.
            contentView.setTag(viewHolder);

            popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.setAnimationStyle(R.style.popwin_anim_style);
            // Touches outside the content close the popup, and focus lets the popup receive key
            // events. The transparent background adds nothing visible behind the content.
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
            contentView.setOnClickListener(v -> dismiss());
        } else {
            contentView = popupWindow.getContentView();
            NotesViewHolder viewHolder = (NotesViewHolder) contentView.getTag();
        }

        popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    private ArrayList<PhotoGroup> buildNotes() {
        ArrayList<PhotoGroup> photoGroups = new ArrayList<>();

        String[] notesTitleArray = context.getResources().getStringArray(R.array.photo_notes_title_array);

        // Exactly three groups are built, so the string array must hold at least three titles or
        // the indexing fails. Group 0 gets two pictures and groups 1 and 2 get three each,
        // matching the adapter's three image slots.
        for (int i = 0; i < 3; i++) {
            PhotoGroup photoGroup = new PhotoGroup();
            photoGroup.label = notesTitleArray[i];
            ArrayList<Integer> indices = new ArrayList<>();
            photoGroup.indices = indices;
            switch (i) {
                case 0:
                    indices.add(R.drawable.upload_img_pic1);
                    indices.add(R.drawable.upload_img_pic2);
                    break;
                case 1:
                    indices.add(R.drawable.upload_img_pic3);
                    indices.add(R.drawable.upload_img_pic4);
                    indices.add(R.drawable.upload_img_pic5);
                    break;
                case 2:
                    indices.add(R.drawable.upload_img_pic6);
                    indices.add(R.drawable.upload_img_pic7);
                    indices.add(R.drawable.upload_img_pic8);
                    break;
            }
            photoGroups.add(photoGroup);
        }
        return photoGroups;
    }


    class NotesViewHolder {
        @BindView(R.id.photo_notes_title)
        TextView photoNotesTitle;
        @BindView(R.id.photo_notes_exit)
        Button photoNotesExit;
        @BindView(R.id.recycler_view_photo_notes)
        RecyclerView recyclerViewPhotoNotes;

        NotesViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
