/*
 * Holds the parameters of a message-history request for one room. Gson writes the three fields
 * under the JSON keys room_id, date and order, and toString renders the same three fields as text.
 */
package com.fennetec.tracker.dto.socket.requests;

import com.google.gson.annotations.SerializedName;

public final class GetMessagesRequest {
    @SerializedName("room_id")
    private String roomId;
    @SerializedName("date")
    private long date;
    @SerializedName("order")
    private String order;

    @Override
    public final String toString() {
        return "GetMessagesRequest{"
                + "roomId='" + roomId + '\''
                + ", date=" + date
                + ", order='" + order + '\''
                + '}';
    }

    /**
     * The enum is turned into its wire string here, so order only ever holds "lt" or "gt". A null
     * orderType throws NullPointerException before the object is usable.
     */
    public GetMessagesRequest(String roomId, long date, OrderType orderType) {
        this.roomId = roomId;
        this.date = date;
        this.order = orderType.getValue();
    }

    public enum OrderType {
        LT, GT;

        public final String getValue() {
            String value;
            switch (this) {
                case LT:
                    value = "lt";
                    break;
                case GT:
                    value = "gt";
                    break;
                default:
                    throw new RuntimeException("Incorrect value");
            }
            return value;
        }
    }
}
