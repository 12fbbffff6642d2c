package com.alteza.common.parcel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A message from the server meant for the user (the header's str_prompt), to be shown by the
 * process that has the screen.
 */
public class PromptEvent implements Parcelable {

    public static final Creator<PromptEvent> CREATOR = new Creator<PromptEvent>() {
        @Override
        public PromptEvent createFromParcel(Parcel source) {
            return new PromptEvent(source.readString());
        }

        @Override
        public PromptEvent[] newArray(int size) {
            return new PromptEvent[size];
        }
    };

    public String prompt;

    public PromptEvent(String prompt) {
        this.prompt = prompt;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(prompt);
    }

    @Override
    public String toString() {
        return "PromptEvent{prompt=" + prompt + "}";
    }
}
