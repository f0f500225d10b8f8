/*
 * Wraps one page of messages, where each RowsBean row implements Parcelable so it can be put into
 * an Intent or Bundle. A row is flattened by writeToParcel and rebuilt through CREATOR, which
 * calls the Parcel constructor. Both must therefore read and write the same fields in the same
 * order.
 */
package com.daldebex.operategochoose.http.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 推送消息（一页）
 */
public class TicketMsgBean {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * 一条推送消息（可放进 Intent）
     */
    public static class RowsBean implements Parcelable {

        private int id;
        /**
         * isRead is an int rather than a boolean; the meaning of its values is left to callers.
         */
        private int isRead;
        private String msgTypeStr;
        private String pushContent;
        private String pushTime;

        public int getId() {
            return id;
        }

        public int getIsRead() {
            return isRead;
        }

        public String getMsgTypeStr() {
            return msgTypeStr;
        }

        public String getPushContent() {
            return pushContent;
        }

        public String getPushTime() {
            return pushTime;
        }

        public RowsBean() {
        }

        /**
         * Reads the fields in exactly the order writeToParcel wrote them, two ints then three
         * strings; changing the order or adding a field on one side only would shift every later
         * value.
         */
        protected RowsBean(Parcel in) {
            id = in.readInt();
            isRead = in.readInt();
            msgTypeStr = in.readString();
            pushContent = in.readString();
            pushTime = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeInt(isRead);
            dest.writeString(msgTypeStr);
            dest.writeString(pushContent);
            dest.writeString(pushTime);
        }

        @Override
        public int describeContents() {
            // 0 means the row holds no file descriptors.
            return 0;
        }

        /**
         * Android looks up this public static field by name when rebuilding rows, so it must keep
         * the name CREATOR.
         */
        public static final Creator<RowsBean> CREATOR = new Creator<RowsBean>() {
            @Override
            public RowsBean createFromParcel(Parcel in) {
                return new RowsBean(in);
            }

            @Override
            public RowsBean[] newArray(int size) {
                return new RowsBean[size];
            }
        };
    }
}
