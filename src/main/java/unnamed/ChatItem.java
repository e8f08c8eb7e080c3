/*
 * Common interface over Message and SystemMessage, so one chat list can order and compare both.
 */
package unnamed;

public interface ChatItem extends Orderable {
	String getId4();
	long getDate2();
	String getRoomId2();
	String getText2();
	int getLocalType();
	String getPhotoUrl2();
	boolean isPending();
	int getSenderId2();
	int getStatus2();
	void setStatus2(int newStatus);
	String getSenderName2();
}
