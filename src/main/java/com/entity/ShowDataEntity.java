/*
 * Holds one tip's content and description, and flattens them into a Parcel so that lists of tips
 * can ride in Intent extras and Fragment arguments. writeToParcel and createFromParcel must agree
 * on the order: content first, then description.
 */
package com.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One tip: its content (a short title) and its description. Lists of it travel in Intents.
 */
public class ShowDataEntity implements Parcelable {
	String content, description;

	public ShowDataEntity(String content, String description) {
		this.content = content;
		this.description = description;
	}

	public String getContent() {
		return content;
	}

	public String getDescription() {
		return description;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(content);
		dest.writeString(description);
	}

	public static final Parcelable.Creator<ShowDataEntity> CREATOR = new Parcelable.Creator<ShowDataEntity>() {
		@Override
		public ShowDataEntity createFromParcel(Parcel in) {
			// Java evaluates arguments left to right, so the first readString yields content and
			// the second yields description, matching the write order.
			return new ShowDataEntity(in.readString(), in.readString());
		}

		@Override
		public ShowDataEntity[] newArray(int size) {
			return new ShowDataEntity[size];
		}
	};
}
